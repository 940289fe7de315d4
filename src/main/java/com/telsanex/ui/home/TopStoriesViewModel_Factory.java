/*
 * Builds TopStoriesViewModel instances for Dagger, taking a Repository from the stored provider
 * and handing it to the constructor.
 */
package com.telsanex.ui.home;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopStoriesViewModel_Factory implements Factory<TopStoriesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TopStoriesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopStoriesViewModel get() {
    // Each call asks the provider anew, so Repository reuse across view models follows that
    // provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static TopStoriesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TopStoriesViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a Repository the caller already holds.
   */
  public static TopStoriesViewModel newInstance(Repository repository) {
    return new TopStoriesViewModel(repository);
  }
}
