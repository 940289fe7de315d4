/*
 * Supplies EditorNewsListActivity with its dependencies through the single injection method a
 * Dagger component implements.
 */
package com.telsanex.ui.editorNews;

import com.telsanex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorNewsListViewModel_Factory implements Factory<EditorNewsListViewModel> {
  private final Provider<Repository> repositoryProvider;

  /**
   * Keeps the provider rather than a Repository, so each view model gets its Repository at
   * construction time.
   */
  public EditorNewsListViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditorNewsListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditorNewsListViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EditorNewsListViewModel_Factory(repositoryProvider);
  }

  public static EditorNewsListViewModel newInstance(Repository repository) {
    return new EditorNewsListViewModel(repository);
  }
}
