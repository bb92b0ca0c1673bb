/*
 * Provides a MetricsManager by resolving a Context and passing it to the module's
 * providesMetricsManager method, with a null check on the result. The annotations record Singleton
 * scope and the ApplicationContext qualifier, yet nothing here caches the manager, so each get()
 * asks the module again.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MobileServicesModule_ProvidesMetricsManagerFactory implements Factory<MetricsManager> {
  private final MobileServicesModule module;

  private final Provider<Context> contextProvider;

  public MobileServicesModule_ProvidesMetricsManagerFactory(MobileServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricsManager get() {
    // The Context is fetched again from its provider on every call, before the module method runs.
    return providesMetricsManager(module, contextProvider.get());
  }

  public static MobileServicesModule_ProvidesMetricsManagerFactory create(
      MobileServicesModule module, Provider<Context> contextProvider) {
    return new MobileServicesModule_ProvidesMetricsManagerFactory(module, contextProvider);
  }

  /**
   * For a caller that already holds a Context; a null manager raises a NullPointerException
   * instead of being returned.
   */
  public static MetricsManager providesMetricsManager(MobileServicesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesMetricsManager(context));
  }
}
