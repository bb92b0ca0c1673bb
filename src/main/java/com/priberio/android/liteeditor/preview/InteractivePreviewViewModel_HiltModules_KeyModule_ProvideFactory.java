/*
 * Serves the InteractivePreviewViewModel key to Dagger as a Factory of String. get() and the
 * static provide() both return KeyModule.provide() after checkNotNullFromProvides, which throws if
 * that method ever returned null.
 */
package com.priberio.android.liteeditor.preview;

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
public final class InteractivePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InteractivePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InteractivePreviewViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single factory instance; the JVM builds it only when create() first touches this
  // class, once across threads.
  private static final class InstanceHolder {
    private static final InteractivePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractivePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
