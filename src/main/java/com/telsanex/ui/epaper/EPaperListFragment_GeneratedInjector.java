/*
 * Supplies EPaperListFragment with its dependencies through the single injection method a Dagger
 * component implements.
 */
package com.telsanex.ui.epaper;

public interface EPaperListFragment_GeneratedInjector {
  void injectEPaperListFragment(EPaperListFragment ePaperListFragment);
}
