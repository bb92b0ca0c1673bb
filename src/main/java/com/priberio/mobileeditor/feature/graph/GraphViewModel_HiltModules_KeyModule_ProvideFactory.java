/*
 * Supplies the string key under which the graph view model is entered in Hilt's view-model key
 * set, as the qualifier metadata marks it. Both get() and the static provide() read the key from
 * the module on each call, and the factory keeps no state of its own.
 */
package com.priberio.mobileeditor.feature.graph;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Delegates to provide(), so instance and static callers get the same checked value.
  @Override
  public String get() {
    return provide();
  }

  public static GraphViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so a single shared instance is created lazily when the holder
    // class is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GraphViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GraphViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GraphViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
