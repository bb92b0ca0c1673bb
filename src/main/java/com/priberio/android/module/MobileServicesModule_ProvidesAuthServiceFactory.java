/*
 * Provides an AuthService built by the module's providesAuthService method from an injected
 * Context. The annotations record Singleton scope and the ApplicationContext qualifier, but this
 * class keeps no instance itself, so get() calls the module each time. Any single-instance
 * behavior depends on the holder of the factory caching the result.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.mobileservices.auth.AuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MobileServicesModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  private final MobileServicesModule module;

  private final Provider<Context> contextProvider;

  public MobileServicesModule_ProvidesAuthServiceFactory(MobileServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthService get() {
    return providesAuthService(module, contextProvider.get());
  }

  public static MobileServicesModule_ProvidesAuthServiceFactory create(MobileServicesModule module,
      Provider<Context> contextProvider) {
    return new MobileServicesModule_ProvidesAuthServiceFactory(module, contextProvider);
  }

  /**
   * A null AuthService from the module makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static AuthService providesAuthService(MobileServicesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthService(context));
  }
}
