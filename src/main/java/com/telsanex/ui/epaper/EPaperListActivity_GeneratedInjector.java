/*
 * Supplies EPaperListActivity with its dependencies through the single injection method a Dagger
 * component implements.
 */
package com.telsanex.ui.epaper;

public interface EPaperListActivity_GeneratedInjector {
  void injectEPaperListActivity(EPaperListActivity ePaperListActivity);
}
