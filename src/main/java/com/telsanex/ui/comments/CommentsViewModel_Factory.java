/*
 * Creates CommentsViewModel objects for Dagger. Each get() pulls a Repository from the stored
 * provider and passes it to newInstance, which calls the constructor directly. create() is the
 * static way to build the factory from a provider.
 */
package com.telsanex.ui.comments;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CommentsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommentsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new CommentsViewModel_Factory(repositoryProvider);
  }

  public static CommentsViewModel newInstance(Repository repository) {
    return new CommentsViewModel(repository);
  }
}
