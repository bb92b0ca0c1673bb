package com.priberio.android.startup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashScreenActivity_GeneratedInjector {
  /**
   * Installed in ActivityComponent, so activity-level bindings are available. Called from
   * Hilt_SplashScreenActivity.inject().
   */
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
