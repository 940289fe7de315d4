package com.telsanex.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * {@link dagger.Module}s that map {@link TopStoriesViewModel} by its class key.
 */
public final class TopStoriesViewModel_HiltModules {
  private TopStoriesViewModel_HiltModules() {
  }

  /**
   * A {@link dagger.Module} that has {@link dagger.Provides} methods that provide map keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * LazyClassKey keys the entry by class name, so the view model class is loaded only when that
     * key is looked up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TopStoriesViewModel.class)
    public static boolean provide() {
      // Only the class key carries meaning; the value is a fixed marker.
      return true;
    }
  }

  /**
   * A {@link dagger.Module} that binds the view model into the {@link dagger.multibindings.IntoMap}
   * of {@link androidx.lifecycle.ViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This must use the same class key as KeyModule. The entry maps that key to the injected view
     * model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TopStoriesViewModel.class)
    public abstract ViewModel binds(TopStoriesViewModel vm);
  }
}
