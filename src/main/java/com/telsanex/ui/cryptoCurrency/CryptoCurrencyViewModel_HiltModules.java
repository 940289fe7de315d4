/*
 * Registers CryptoCurrencyViewModel under its class key in two Dagger maps. KeyModule adds a
 * constant true to a Boolean map, and BindsModule maps the same key to the injected
 * CryptoCurrencyViewModel viewed as a ViewModel, so the two entries line up by key.
 */
package com.telsanex.ui.cryptoCurrency;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CryptoCurrencyViewModel_HiltModules {
  private CryptoCurrencyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CryptoCurrencyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CryptoCurrencyViewModel.class)
    public abstract ViewModel binds(CryptoCurrencyViewModel vm);
  }
}
