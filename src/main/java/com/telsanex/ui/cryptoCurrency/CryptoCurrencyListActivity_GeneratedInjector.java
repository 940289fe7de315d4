/*
 * Declares the one method through which dependencies are injected into a
 * CryptoCurrencyListActivity.
 */
package com.telsanex.ui.cryptoCurrency;

public interface CryptoCurrencyListActivity_GeneratedInjector {
  void injectCryptoCurrencyListActivity(CryptoCurrencyListActivity cryptoCurrencyListActivity);
}
