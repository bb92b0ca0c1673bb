/*
 * Declares the entry point through which an activity-scoped component sets the injected fields of
 * a given MainNavigationActivity. Hilt_MainNavigationActivity calls it once.
 */
package com.priberio.android.mainnavigationmenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainNavigationActivity.class
)
public interface MainNavigationActivity_GeneratedInjector {
  void injectMainNavigationActivity(MainNavigationActivity mainNavigationActivity);
}
