/*
 * One-method interface whose implementer injects dependencies into an EditHomeCatActivity
 * instance.
 */
package com.telsanex.ui.home.editCategories;

public interface EditHomeCatActivity_GeneratedInjector {
  void injectEditHomeCatActivity(EditHomeCatActivity editHomeCatActivity);
}
