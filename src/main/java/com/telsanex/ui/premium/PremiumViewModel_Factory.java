/*
 * Dagger Factory that builds PremiumViewModel instances from a Repository, which it pulls from a
 * held Provider at build time rather than when the factory is created.
 */
package com.telsanex.ui.premium;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumViewModel_Factory implements Factory<PremiumViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PremiumViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PremiumViewModel get() {
    // Each call asks the provider again and constructs a new view model, so two get calls yield
    // two distinct instances.
    return newInstance(repositoryProvider.get());
  }

  public static PremiumViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PremiumViewModel_Factory(repositoryProvider);
  }

  /**
   * Shared construction path, callable directly when a Repository is already in hand.
   */
  public static PremiumViewModel newInstance(Repository repository) {
    return new PremiumViewModel(repository);
  }
}
