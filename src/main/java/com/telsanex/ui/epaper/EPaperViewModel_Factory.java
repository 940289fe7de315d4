/*
 * Builds EPaperViewModel instances for Dagger by pulling a Repository from the stored provider and
 * passing it to the constructor.
 */
package com.telsanex.ui.epaper;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPaperViewModel_Factory implements Factory<EPaperViewModel> {
  private final Provider<Repository> repositoryProvider;

  public EPaperViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EPaperViewModel get() {
    // Each call queries the provider anew, so reuse of one Repository depends on that provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static EPaperViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EPaperViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a Repository build the view model without any provider.
   */
  public static EPaperViewModel newInstance(Repository repository) {
    return new EPaperViewModel(repository);
  }
}
