/*
 * One-method interface whose implementer injects dependencies into a PremiumActivity instance.
 */
package com.telsanex.ui.premium;

public interface PremiumActivity_GeneratedInjector {
  void injectPremiumActivity(PremiumActivity premiumActivity);
}
