/*
 * Builds NewsDetailActivityViewModel objects. The factory keeps a Repository provider, get()
 * fetches a Repository from it and passes it to newInstance, which calls the constructor, and
 * create() wraps a provider into a new factory.
 */
package com.telsanex.ui.detail;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailActivityViewModel_Factory implements Factory<NewsDetailActivityViewModel> {
  private final Provider<Repository> repositoryProvider;

  public NewsDetailActivityViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsDetailActivityViewModel get() {
    // A provider lookup happens on each get(), so how long a Repository lives follows the provider
    // it came from.
    return newInstance(repositoryProvider.get());
  }

  public static NewsDetailActivityViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new NewsDetailActivityViewModel_Factory(repositoryProvider);
  }

  public static NewsDetailActivityViewModel newInstance(Repository repository) {
    return new NewsDetailActivityViewModel(repository);
  }
}
