/*
 * Declares the one method through which dependencies are injected into a SelectCityActivity.
 */
package com.telsanex.ui.city;

public interface SelectCityActivity_GeneratedInjector {
  void injectSelectCityActivity(SelectCityActivity selectCityActivity);
}
