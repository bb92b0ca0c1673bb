/*
 * Supplies VideoManagingViewModel instances to Dagger. The ViewModel takes no constructor
 * arguments, so get just calls newInstance, which returns a new object each time, while create
 * returns one shared factory.
 */
package com.priberio.mobileeditor.feature.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoManagingViewModel_Factory implements Factory<VideoManagingViewModel> {
  @Override
  public VideoManagingViewModel get() {
    return newInstance();
  }

  public static VideoManagingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoManagingViewModel newInstance() {
    return new VideoManagingViewModel();
  }

  // INSTANCE is built when InstanceHolder is first loaded, on the first create call. Class
  // initialization runs only once, so every create call returns the same factory.
  private static final class InstanceHolder {
    private static final VideoManagingViewModel_Factory INSTANCE = new VideoManagingViewModel_Factory();
  }
}
