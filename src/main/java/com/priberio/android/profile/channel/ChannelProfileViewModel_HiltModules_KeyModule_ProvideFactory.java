/*
 * Exposes KeyModule's view-model key as a Factory: get and the static provide both call
 * KeyModule.provide and pass its result through checkNotNullFromProvides, which throws on null.
 * create always returns the one stateless instance in InstanceHolder, which Java builds on first
 * use of that nested class.
 */
package com.priberio.android.profile.channel;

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
public final class ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChannelProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
