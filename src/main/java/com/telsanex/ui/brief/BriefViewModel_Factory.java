/*
 * Builds BriefViewModel objects. The factory keeps a Repository provider, and each get() asks it
 * for a Repository and passes that to newInstance, which calls the constructor. create() wraps a
 * provider, while newInstance serves callers that already hold a repository.
 */
package com.telsanex.ui.brief;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BriefViewModel_Factory implements Factory<BriefViewModel> {
  private final Provider<Repository> repositoryProvider;

  public BriefViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BriefViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BriefViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new BriefViewModel_Factory(repositoryProvider);
  }

  public static BriefViewModel newInstance(Repository repository) {
    return new BriefViewModel(repository);
  }
}
