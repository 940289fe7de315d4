/*
 * One-method interface whose implementer injects dependencies into a ProfileFormActivity instance.
 */
package com.telsanex.ui.premium;

public interface ProfileFormActivity_GeneratedInjector {
  void injectProfileFormActivity(ProfileFormActivity profileFormActivity);
}
