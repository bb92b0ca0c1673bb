/*
 * Exposes the UtilsProvider module's TimeProvider to the Dagger graph. Each get() calls the
 * module's no-argument providesTimeProvider method, and a null return is rejected. The factory
 * holds only the module reference.
 */
package com.priberio.android.module;

import com.priberio.android.utils.date.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsProvider_ProvidesTimeProviderFactory implements Factory<TimeProvider> {
  private final UtilsProvider module;

  public UtilsProvider_ProvidesTimeProviderFactory(UtilsProvider module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    // Every call goes back to the module, so the factory itself caches nothing.
    return providesTimeProvider(module);
  }

  public static UtilsProvider_ProvidesTimeProviderFactory create(UtilsProvider module) {
    return new UtilsProvider_ProvidesTimeProviderFactory(module);
  }

  public static TimeProvider providesTimeProvider(UtilsProvider instance) {
    // A null result raises NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesTimeProvider());
  }
}
