/*
 * Registers PremiumViewModel in two Dagger map multibindings under the same lazy class key:
 * BindsModule maps the key to the view model, typed as ViewModel, and KeyModule maps it to true.
 */
package com.telsanex.ui.premium;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PremiumViewModel_HiltModules {
  private PremiumViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PremiumViewModel.class)
    public abstract ViewModel binds(PremiumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PremiumViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry records only that the key was registered.
      return true;
    }
  }
}
