/*
 * One-method interface whose implementer injects dependencies into an EditCategories instance.
 */
package com.telsanex.ui.home.editCategories;

public interface EditCategories_GeneratedInjector {
  void injectEditCategories(EditCategories editCategories);
}
