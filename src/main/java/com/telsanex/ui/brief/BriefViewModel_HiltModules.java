/*
 * Pairs two Dagger modules under the BriefViewModel class key. KeyModule puts a true flag into a
 * Boolean map, and BindsModule maps the same key to the injected BriefViewModel typed as
 * ViewModel, so a lookup by class finds both.
 */
package com.telsanex.ui.brief;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BriefViewModel_HiltModules {
  private BriefViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BriefViewModel.class)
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
    @LazyClassKey(BriefViewModel.class)
    public abstract ViewModel binds(BriefViewModel vm);
  }
}
