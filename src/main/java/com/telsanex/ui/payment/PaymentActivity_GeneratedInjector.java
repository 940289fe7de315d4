/*
 * One-method interface whose implementer injects dependencies into a PaymentActivity instance.
 */
package com.telsanex.ui.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
