/*
 * Supplies SelectCityViewModel objects. The constructor stores a Repository provider, get()
 * resolves a Repository from it on every call and hands it to newInstance, and create() is the
 * static entry that wraps a provider.
 */
package com.telsanex.ui.city;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityViewModel_Factory implements Factory<SelectCityViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SelectCityViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectCityViewModel get() {
    // Whether successive view models share one Repository depends on the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static SelectCityViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SelectCityViewModel_Factory(repositoryProvider);
  }

  public static SelectCityViewModel newInstance(Repository repository) {
    return new SelectCityViewModel(repository);
  }
}
