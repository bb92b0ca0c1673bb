/*
 * Hilt entry point installed in the activity component. Hilt_GpuCameraActivity.inject casts its
 * component to this type and calls it to fill GpuCameraActivity's injected fields.
 */
package com.priberio.mobileeditor.feature.camera;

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
