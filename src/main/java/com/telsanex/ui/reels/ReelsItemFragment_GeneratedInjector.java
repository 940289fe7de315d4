/*
 * One-method interface whose implementer injects dependencies into a ReelsItemFragment instance.
 */
package com.telsanex.ui.reels;

public interface ReelsItemFragment_GeneratedInjector {
  void injectReelsItemFragment(ReelsItemFragment reelsItemFragment);
}
