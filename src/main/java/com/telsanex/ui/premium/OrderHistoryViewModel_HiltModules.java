/*
 * Registers OrderHistoryViewModel in two Dagger map multibindings under the same lazy class key:
 * BindsModule maps the key to the view model, typed as ViewModel, and KeyModule maps it to true.
 */
package com.telsanex.ui.premium;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderHistoryViewModel_HiltModules {
  private OrderHistoryViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(OrderHistoryViewModel.class)
    public abstract ViewModel binds(OrderHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OrderHistoryViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry records only that the key was registered.
      return true;
    }
  }
}
