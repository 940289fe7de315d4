/*
 * One-method interface whose implementer injects dependencies into a
 * PersonalizeNotificationActivity instance.
 */
package com.telsanex.ui.notifications;

public interface PersonalizeNotificationActivity_GeneratedInjector {
  void injectPersonalizeNotificationActivity(
      PersonalizeNotificationActivity personalizeNotificationActivity);
}
