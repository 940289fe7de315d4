/*
 * Returns the fixed true marker kept under the TopStoriesViewModel class key, forwarding to
 * KeyModule.provide for the value.
 */
package com.telsanex.ui.home;

import dagger.internal.Factory;

public final class TopStoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopStoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopStoriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the one shared instance lazily on the first create() call, with class
   * initialization making it happen once.
   */
  private static final class InstanceHolder {
    private static final TopStoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopStoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
