/*
 * Supplies MyCityFragment with its dependencies through the single injection method a Dagger
 * component implements.
 */
package com.telsanex.ui.home;

public interface MyCityFragment_GeneratedInjector {
  void injectMyCityFragment(MyCityFragment myCityFragment);
}
