/*
 * Declares the one method through which dependencies are injected into a NewsDetailFragment.
 */
package com.telsanex.ui.detail;

public interface NewsDetailFragment_GeneratedInjector {
  void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment);
}
