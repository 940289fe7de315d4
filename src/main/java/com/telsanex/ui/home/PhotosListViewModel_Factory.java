/*
 * Produces PhotosListViewModel instances for Dagger, fetching a Repository from the stored
 * provider and giving it to the constructor.
 */
package com.telsanex.ui.home;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosListViewModel_Factory implements Factory<PhotosListViewModel> {
  private final Provider<Repository> repositoryProvider;

  public PhotosListViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotosListViewModel get() {
    // Each get() re-queries the provider, so one Repository is reused only if that provider is
    // scoped.
    return newInstance(repositoryProvider.get());
  }

  public static PhotosListViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new PhotosListViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly when the caller already holds a Repository, skipping the
   * provider.
   */
  public static PhotosListViewModel newInstance(Repository repository) {
    return new PhotosListViewModel(repository);
  }
}
