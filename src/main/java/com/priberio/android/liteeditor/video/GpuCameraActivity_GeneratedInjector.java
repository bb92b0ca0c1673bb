/*
 * Declares the activity-scoped injection entry point for GpuCameraActivity; Hilt_GpuCameraActivity
 * casts its component to this interface and calls injectGpuCameraActivity.
 */
package com.priberio.android.liteeditor.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GpuCameraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GpuCameraActivity_GeneratedInjector {
  void injectGpuCameraActivity(GpuCameraActivity gpuCameraActivity);
}
