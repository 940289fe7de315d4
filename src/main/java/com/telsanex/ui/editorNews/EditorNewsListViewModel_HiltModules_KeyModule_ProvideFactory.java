/*
 * Hands out the constant true marker that lets the EditorNewsListViewModel class key into the map,
 * by delegating to KeyModule.provide.
 */
package com.telsanex.ui.editorNews;

import dagger.internal.Factory;

public final class EditorNewsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditorNewsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditorNewsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single shared instance when create() first touches it, relying on class
   * initialization so setup happens once.
   */
  private static final class InstanceHolder {
    private static final EditorNewsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditorNewsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
