/*
 * One-method interface whose implementer injects dependencies into an OrderHistoryActivity
 * instance.
 */
package com.telsanex.ui.premium;

public interface OrderHistoryActivity_GeneratedInjector {
  void injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity);
}
