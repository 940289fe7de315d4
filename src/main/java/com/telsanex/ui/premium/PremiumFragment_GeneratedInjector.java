/*
 * One-method interface whose implementer injects dependencies into a PremiumFragment instance.
 */
package com.telsanex.ui.premium;

public interface PremiumFragment_GeneratedInjector {
  void injectPremiumFragment(PremiumFragment premiumFragment);
}
