/*
 * Supplies an AdsHelper built by UtilsProvider.providesAdsLoader from the application Context,
 * with the result checked for null.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.feed.ads.AdsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata; this factory keeps no instance, so get() invokes the
 * module method each time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilsProvider_ProvidesAdsLoaderFactory implements Factory<AdsHelper> {
  private final UtilsProvider module;

  private final Provider<Context> contextProvider;

  public UtilsProvider_ProvidesAdsLoaderFactory(UtilsProvider module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsHelper get() {
    // The context comes from its provider at call time, and the static helper then does the module
    // call and the null check.
    return providesAdsLoader(module, contextProvider.get());
  }

  public static UtilsProvider_ProvidesAdsLoaderFactory create(UtilsProvider module,
      Provider<Context> contextProvider) {
    return new UtilsProvider_ProvidesAdsLoaderFactory(module, contextProvider);
  }

  public static AdsHelper providesAdsLoader(UtilsProvider instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdsLoader(context));
  }
}
