/*
 * Returns the fixed true marker registered under the EPaperViewModel class key, by forwarding to
 * KeyModule.provide.
 */
package com.telsanex.ui.epaper;

import dagger.internal.Factory;

public final class EPaperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EPaperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EPaperViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the one shared instance when create() first reads INSTANCE, so construction
   * happens exactly once.
   */
  private static final class InstanceHolder {
    private static final EPaperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EPaperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
