/*
 * Supplies PhotoListFragment with its dependencies through the single injection method a Dagger
 * component implements.
 */
package com.telsanex.ui.home;

public interface PhotoListFragment_GeneratedInjector {
  void injectPhotoListFragment(PhotoListFragment photoListFragment);
}
