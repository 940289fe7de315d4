/*
 * Keys two Dagger modules to SelectCityViewModel.class. KeyModule contributes a constant true to a
 * Boolean map, and BindsModule binds the injected SelectCityViewModel as a ViewModel under that
 * same key, so changing the key in one module without the other splits the pair.
 */
package com.telsanex.ui.city;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectCityViewModel_HiltModules {
  private SelectCityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectCityViewModel.class)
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
    @LazyClassKey(SelectCityViewModel.class)
    public abstract ViewModel binds(SelectCityViewModel vm);
  }
}
