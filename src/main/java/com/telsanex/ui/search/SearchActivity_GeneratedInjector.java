/*
 * One-method interface whose implementer injects dependencies into a SearchActivity instance.
 */
package com.telsanex.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
