/*
 * Provides the constant true marker stored under the SingleNewsListViewModel class key, taking the
 * value from KeyModule.provide through one shared factory.
 */
package com.telsanex.ui.home;

import dagger.internal.Factory;

public final class SingleNewsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SingleNewsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SingleNewsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the sole instance the first time create() reads INSTANCE, so class
   * initialization guarantees it happens once.
   */
  private static final class InstanceHolder {
    private static final SingleNewsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleNewsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
