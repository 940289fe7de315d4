/*
 * Creates MyCityViewModel for Dagger, taking a Repository from the held provider and handing it to
 * the constructor.
 */
package com.telsanex.ui.home;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCityViewModel_Factory implements Factory<MyCityViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MyCityViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyCityViewModel get() {
    // The provider is consulted on every call, so sharing of the Repository follows that
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static MyCityViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MyCityViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a Repository the caller already has.
   */
  public static MyCityViewModel newInstance(Repository repository) {
    return new MyCityViewModel(repository);
  }
}
