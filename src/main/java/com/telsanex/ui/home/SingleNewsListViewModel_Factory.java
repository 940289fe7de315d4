/*
 * Produces SingleNewsListViewModel objects for Dagger by obtaining a Repository from the held
 * provider and passing it to the constructor.
 */
package com.telsanex.ui.home;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleNewsListViewModel_Factory implements Factory<SingleNewsListViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SingleNewsListViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SingleNewsListViewModel get() {
    // Queries the provider on every call, so whether view models share a Repository depends on
    // that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SingleNewsListViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SingleNewsListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers holding a Repository build the view model directly, without a provider.
   */
  public static SingleNewsListViewModel newInstance(Repository repository) {
    return new SingleNewsListViewModel(repository);
  }
}
