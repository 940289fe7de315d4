/*
 * Supplies MainActivity with its dependencies through the single injection method a Dagger
 * component implements.
 */
package com.telsanex.ui.home;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
