/*
 * Declares the one method through which dependencies are injected into an ImagePagerActivity.
 */
package com.telsanex.ui.detail;

public interface ImagePagerActivity_GeneratedInjector {
  void injectImagePagerActivity(ImagePagerActivity imagePagerActivity);
}
