/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the dependency
 * graph injects fields into a NotificationExpandedFragment via its single method.
 */
package com.priberio.android.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationExpandedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationExpandedFragment_GeneratedInjector {
  void injectNotificationExpandedFragment(NotificationExpandedFragment notificationExpandedFragment);
}
