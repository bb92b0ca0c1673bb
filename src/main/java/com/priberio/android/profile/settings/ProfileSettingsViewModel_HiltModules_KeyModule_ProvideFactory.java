/*
 * Supplies the ProfileSettingsViewModel key string for the key set. Both create() and get() lead
 * to one shared instance and to KeyModule.provide(). That result passes a not-null check that
 * throws if a provider returns null; here it is a constant, so the check always passes.
 */
package com.priberio.android.profile.settings;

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
public final class ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class delays building the single instance until create() first runs, relying on the
  // JVM's thread-safe class initialization.
  private static final class InstanceHolder {
    private static final ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
