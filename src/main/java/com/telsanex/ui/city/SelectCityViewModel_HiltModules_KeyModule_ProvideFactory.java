/*
 * Turns SelectCityViewModel_HiltModules.KeyModule.provide() into a Factory<Boolean> with no state,
 * so one instance suffices. create() returns it from InstanceHolder, which the JVM initialises
 * lazily and once, and get() boxes the constant true.
 */
package com.telsanex.ui.city;

import dagger.internal.Factory;

public final class SelectCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
