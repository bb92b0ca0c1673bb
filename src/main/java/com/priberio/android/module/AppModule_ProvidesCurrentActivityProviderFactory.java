/*
 * Supplies the CurrentActivityProvider by calling AppModule.providesCurrentActivityProvider, which
 * takes no arguments, and rejecting a null result. The Singleton scope appears only as metadata.
 * This class caches nothing, so each get() calls the module again.
 */
package com.priberio.android.module;

import com.priberio.core.utils.CurrentActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesCurrentActivityProviderFactory implements Factory<CurrentActivityProvider> {
  private final AppModule module;

  public AppModule_ProvidesCurrentActivityProviderFactory(AppModule module) {
    // The module is the only state held, and it is not called until get().
    this.module = module;
  }

  @Override
  public CurrentActivityProvider get() {
    return providesCurrentActivityProvider(module);
  }

  public static AppModule_ProvidesCurrentActivityProviderFactory create(AppModule module) {
    return new AppModule_ProvidesCurrentActivityProviderFactory(module);
  }

  public static CurrentActivityProvider providesCurrentActivityProvider(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentActivityProvider());
  }
}
