/*
 * Supplies SingleListNewsFragment with its dependencies through the single injection method a
 * Dagger component implements.
 */
package com.telsanex.ui.home;

public interface SingleListNewsFragment_GeneratedInjector {
  void injectSingleListNewsFragment(SingleListNewsFragment singleListNewsFragment);
}
