/*
 * Declares the one method through which dependencies are injected into a BriefActivity.
 */
package com.telsanex.ui.brief;

public interface BriefActivity_GeneratedInjector {
  void injectBriefActivity(BriefActivity briefActivity);
}
