/*
 * Exposes the UtilsProvider module's LocaleProvider to the Dagger graph. Each get() calls the
 * module's no-argument providesLocaleProvider method, and a null result is rejected. The factory
 * holds only the module reference.
 */
package com.priberio.android.module;

import com.priberio.core.locale.LocaleProvider;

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
public final class UtilsProvider_ProvidesLocaleProviderFactory implements Factory<LocaleProvider> {
  private final UtilsProvider module;

  public UtilsProvider_ProvidesLocaleProviderFactory(UtilsProvider module) {
    this.module = module;
  }

  @Override
  public LocaleProvider get() {
    // Each call reaches the module again; this class caches nothing.
    return providesLocaleProvider(module);
  }

  public static UtilsProvider_ProvidesLocaleProviderFactory create(UtilsProvider module) {
    return new UtilsProvider_ProvidesLocaleProviderFactory(module);
  }

  public static LocaleProvider providesLocaleProvider(UtilsProvider instance) {
    // A null return from the module raises NullPointerException instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.providesLocaleProvider());
  }
}
