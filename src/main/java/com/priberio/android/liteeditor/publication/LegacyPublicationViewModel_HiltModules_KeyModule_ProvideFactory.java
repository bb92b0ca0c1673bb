/*
 * Supplies the String key that Hilt uses to list LegacyPublicationViewModel in its view-model key
 * set, as the qualifier annotation marks. The factory has no state, so create always returns one
 * shared instance.
 */
package com.priberio.android.liteeditor.publication;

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
public final class LegacyPublicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegacyPublicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same singleton, because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key comes from the view model's key module. A null result is rejected here by Dagger's
    // not-null check for provided values.
    return Preconditions.checkNotNullFromProvides(LegacyPublicationViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class, so the singleton is created on the first call to create. Class initialization
  // makes that creation happen once even across threads.
  private static final class InstanceHolder {
    private static final LegacyPublicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegacyPublicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
