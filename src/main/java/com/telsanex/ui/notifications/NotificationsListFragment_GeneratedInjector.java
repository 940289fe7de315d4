/*
 * One-method interface whose implementer injects dependencies into a NotificationsListFragment
 * instance.
 */
package com.telsanex.ui.notifications;

public interface NotificationsListFragment_GeneratedInjector {
  void injectNotificationsListFragment(NotificationsListFragment notificationsListFragment);
}
