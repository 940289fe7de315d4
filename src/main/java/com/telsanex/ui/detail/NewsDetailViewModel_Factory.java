/*
 * Makes NewsDetailViewModel objects. The constructor stores a Repository provider, get() asks it
 * for a Repository each time and passes that to newInstance, and create() is the static way to
 * build the factory.
 */
package com.telsanex.ui.detail;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NewsDetailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    // Resolving at each call rather than at construction lets the provider decide whether
    // Repository instances are shared.
    return newInstance(repositoryProvider.get());
  }

  public static NewsDetailViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NewsDetailViewModel_Factory(repositoryProvider);
  }

  public static NewsDetailViewModel newInstance(Repository repository) {
    return new NewsDetailViewModel(repository);
  }
}
