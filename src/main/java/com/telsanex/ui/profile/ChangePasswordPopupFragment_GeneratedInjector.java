/*
 * One-method interface whose implementer injects dependencies into a ChangePasswordPopupFragment
 * instance.
 */
package com.telsanex.ui.profile;

public interface ChangePasswordPopupFragment_GeneratedInjector {
  void injectChangePasswordPopupFragment(ChangePasswordPopupFragment changePasswordPopupFragment);
}
