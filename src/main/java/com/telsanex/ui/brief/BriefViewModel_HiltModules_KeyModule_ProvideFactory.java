/*
 * Wraps BriefViewModel_HiltModules.KeyModule.provide() as a stateless Factory<Boolean>, where
 * get() boxes the true it returns. create() hands out one shared instance that InstanceHolder
 * builds on first access, since Java initialises a nested class only when it is first used.
 */
package com.telsanex.ui.brief;

import dagger.internal.Factory;

public final class BriefViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BriefViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BriefViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BriefViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BriefViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
