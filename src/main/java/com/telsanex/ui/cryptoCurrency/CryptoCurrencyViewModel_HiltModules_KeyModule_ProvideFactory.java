/*
 * Exposes CryptoCurrencyViewModel_HiltModules.KeyModule.provide() as a stateless Factory<Boolean>,
 * where get() boxes the true it returns. create() always returns the single instance held in
 * InstanceHolder, which the JVM creates once, on first access.
 */
package com.telsanex.ui.cryptoCurrency;

import dagger.internal.Factory;

public final class CryptoCurrencyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CryptoCurrencyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CryptoCurrencyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CryptoCurrencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CryptoCurrencyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
