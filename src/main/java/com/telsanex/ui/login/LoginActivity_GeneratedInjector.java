/*
 * One-method interface whose implementer injects dependencies into a LoginActivity instance.
 */
package com.telsanex.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
