/*
 * Supplies the String key returned by VideoManagingViewModel_HiltModules.KeyModule.provide,
 * qualified as HiltViewModelMap.KeySet, which places VideoManagingViewModel in the key set Hilt
 * reads. get and the static provide both return that key, and create returns one shared factory
 * held in a lazily loaded holder class.
 */
package com.priberio.mobileeditor.feature.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoManagingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoManagingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(VideoManagingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoManagingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoManagingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
