/*
 * Declares the one method through which dependencies are injected into a NewsDetailPagerActivity.
 */
package com.telsanex.ui.detail;

public interface NewsDetailPagerActivity_GeneratedInjector {
  void injectNewsDetailPagerActivity(NewsDetailPagerActivity newsDetailPagerActivity);
}
