/*
 * Binds CommentsViewModel into two class-keyed maps. KeyModule supplies true for the
 * CommentsViewModel key in a Boolean map, and BindsModule supplies the injected CommentsViewModel,
 * typed as ViewModel, under that same key in a ViewModel map.
 */
package com.telsanex.ui.comments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommentsViewModel_HiltModules {
  private CommentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommentsViewModel.class)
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
    @LazyClassKey(CommentsViewModel.class)
    public abstract ViewModel binds(CommentsViewModel vm);
  }
}
