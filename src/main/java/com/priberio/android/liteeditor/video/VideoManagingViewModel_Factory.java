/*
 * Supplies VideoManagingViewModel instances that need no dependencies. create returns one shared
 * factory kept in a lazily loaded nested holder class, while get builds a new view model on every
 * call.
 */
package com.priberio.android.liteeditor.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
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

  private static final class InstanceHolder {
    private static final VideoManagingViewModel_Factory INSTANCE = new VideoManagingViewModel_Factory();
  }
}
