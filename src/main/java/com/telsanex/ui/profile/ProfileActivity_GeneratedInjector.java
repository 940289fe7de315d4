/*
 * One-method interface whose implementer injects dependencies into a ProfileActivity instance.
 */
package com.telsanex.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
