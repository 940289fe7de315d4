/*
 * Supplies MultiCatNewsFragment with its dependencies through the single injection method a Dagger
 * component implements.
 */
package com.telsanex.ui.home;

public interface MultiCatNewsFragment_GeneratedInjector {
  void injectMultiCatNewsFragment(MultiCatNewsFragment multiCatNewsFragment);
}
