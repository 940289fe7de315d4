/*
 * One-method interface whose implementer injects dependencies into a FinalTaxFragment instance.
 */
package com.telsanex.ui.premium;

public interface FinalTaxFragment_GeneratedInjector {
  void injectFinalTaxFragment(FinalTaxFragment finalTaxFragment);
}
