/*
 * Returns the constant true marker registered for the PhotosListViewModel class key, delegating
 * the value to KeyModule.provide.
 */
package com.telsanex.ui.home;

import dagger.internal.Factory;

public final class PhotosListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotosListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotosListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the one shared factory when create() first reads INSTANCE, so initialization
   * runs exactly once.
   */
  private static final class InstanceHolder {
    private static final PhotosListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotosListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
