/*
 * One-method interface whose implementer injects dependencies into a NotificationsFragment
 * instance.
 */
package com.telsanex.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
