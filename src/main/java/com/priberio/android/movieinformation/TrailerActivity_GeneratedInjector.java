/*
 * Declares the Hilt entry point, installed in the activity component, that the component
 * implements so Hilt_TrailerActivity can fill a TrailerActivity's injected fields.
 */
package com.priberio.android.movieinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TrailerActivity.class
)
public interface TrailerActivity_GeneratedInjector {
  void injectTrailerActivity(TrailerActivity trailerActivity);
}
