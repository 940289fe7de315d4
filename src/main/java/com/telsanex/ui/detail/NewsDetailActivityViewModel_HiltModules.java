/*
 * Places NewsDetailActivityViewModel under its class key in two Dagger maps. KeyModule contributes
 * a constant true to a Boolean map, and BindsModule contributes the injected
 * NewsDetailActivityViewModel, exposed as a ViewModel, under the same key, so a class lookup
 * reaches both.
 */
package com.telsanex.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsDetailActivityViewModel_HiltModules {
  private NewsDetailActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsDetailActivityViewModel.class)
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
    @LazyClassKey(NewsDetailActivityViewModel.class)
    public abstract ViewModel binds(NewsDetailActivityViewModel vm);
  }
}
