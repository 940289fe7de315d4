/*
 * One-method interface whose implementer injects dependencies into a ReelsFragment instance.
 */
package com.telsanex.ui.reels;

public interface ReelsFragment_GeneratedInjector {
  void injectReelsFragment(ReelsFragment reelsFragment);
}
