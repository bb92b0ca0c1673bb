/*
 * Exposes KeyModule's view-model key to Dagger as a Factory of String. Both get and the static
 * provide call KeyModule.provide and pass the result through checkNotNullFromProvides, which
 * throws if it is null. create always returns the one shared instance kept in InstanceHolder,
 * which is built the first time that nested class is used.
 */
package com.priberio.android.gameplayer;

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
public final class UgcPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UgcPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UgcPlayerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UgcPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UgcPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
