/*
 * Supplies the CompositeUgcMovieViewModel key string to Dagger as a Factory<String> for the view
 * model key set. create always returns one shared instance, kept in a nested holder class that the
 * JVM initializes on first access. get and the static provide both return KeyModule.provide()
 * through checkNotNullFromProvides, which throws if a @Provides method returns null; this constant
 * literal never does.
 */
package com.priberio.android.feed;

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
public final class CompositeUgcMovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompositeUgcMovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompositeUgcMovieViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompositeUgcMovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompositeUgcMovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
