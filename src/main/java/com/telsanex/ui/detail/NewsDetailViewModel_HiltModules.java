/*
 * Ties NewsDetailViewModel.class to two Dagger map entries. KeyModule puts a constant true in a
 * Boolean map, and BindsModule puts the injected NewsDetailViewModel, typed as ViewModel, in a
 * ViewModel map under the same key.
 */
package com.telsanex.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsDetailViewModel_HiltModules {
  private NewsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsDetailViewModel.class)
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
    @LazyClassKey(NewsDetailViewModel.class)
    public abstract ViewModel binds(NewsDetailViewModel vm);
  }
}
