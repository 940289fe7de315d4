/*
 * Produces CryptoCurrencyViewModel objects. The factory holds a Repository provider, get()
 * resolves a Repository from it and forwards it to newInstance, which runs the constructor, and
 * create() builds the factory.
 */
package com.telsanex.ui.cryptoCurrency;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoCurrencyViewModel_Factory implements Factory<CryptoCurrencyViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CryptoCurrencyViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CryptoCurrencyViewModel get() {
    // The provider is queried on each get(), not at construction, so the Repository is resolved
    // only when a view model is needed.
    return newInstance(repositoryProvider.get());
  }

  public static CryptoCurrencyViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new CryptoCurrencyViewModel_Factory(repositoryProvider);
  }

  public static CryptoCurrencyViewModel newInstance(Repository repository) {
    return new CryptoCurrencyViewModel(repository);
  }
}
