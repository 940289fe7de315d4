/*
 * One-method interface whose implementer injects dependencies into an EmailPopupFragment instance.
 */
package com.telsanex.ui.login;

public interface EmailPopupFragment_GeneratedInjector {
  void injectEmailPopupFragment(EmailPopupFragment emailPopupFragment);
}
