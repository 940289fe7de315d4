/*
 * Supplies EPaperPagerActivity with its dependencies through the single injection method a Dagger
 * component implements.
 */
package com.telsanex.ui.epaper;

public interface EPaperPagerActivity_GeneratedInjector {
  void injectEPaperPagerActivity(EPaperPagerActivity ePaperPagerActivity);
}
