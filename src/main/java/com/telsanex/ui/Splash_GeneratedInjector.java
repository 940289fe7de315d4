/*
 * Declares the one method through which dependencies are injected into a Splash.
 */
package com.telsanex.ui;

public interface Splash_GeneratedInjector {
  void injectSplash(Splash splash);
}
