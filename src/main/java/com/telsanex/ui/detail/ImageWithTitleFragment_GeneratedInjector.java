/*
 * Declares the one method through which dependencies are injected into an ImageWithTitleFragment.
 */
package com.telsanex.ui.detail;

public interface ImageWithTitleFragment_GeneratedInjector {
  void injectImageWithTitleFragment(ImageWithTitleFragment imageWithTitleFragment);
}
