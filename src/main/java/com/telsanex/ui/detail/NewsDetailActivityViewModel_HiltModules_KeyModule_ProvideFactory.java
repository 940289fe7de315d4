/*
 * Wraps NewsDetailActivityViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> with no
 * fields, where get() boxes the constant true. create() returns the one instance kept in
 * InstanceHolder, which Java initialises only when create() first touches it.
 */
package com.telsanex.ui.detail;

import dagger.internal.Factory;

public final class NewsDetailActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsDetailActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsDetailActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewsDetailActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsDetailActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
