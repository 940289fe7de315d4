/*
 * Supplies TopStoriesFragment with its dependencies through the single injection method a Dagger
 * component implements.
 */
package com.telsanex.ui.home;

public interface TopStoriesFragment_GeneratedInjector {
  void injectTopStoriesFragment(TopStoriesFragment topStoriesFragment);
}
