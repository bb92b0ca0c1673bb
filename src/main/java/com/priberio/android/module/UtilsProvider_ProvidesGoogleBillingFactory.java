/*
 * Supplies GoogleBilling built by UtilsProvider.providesGoogleBilling from the application
 * Context, rejecting a null result.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.billing.googlebilling.GoogleBilling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Hilt ApplicationContext qualifier applies to the Context input. With no scope recorded, each
 * get() asks the module again rather than reusing an earlier result.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilsProvider_ProvidesGoogleBillingFactory implements Factory<GoogleBilling> {
  private final UtilsProvider module;

  private final Provider<Context> contextProvider;

  public UtilsProvider_ProvidesGoogleBillingFactory(UtilsProvider module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleBilling get() {
    // The context provider is resolved at call time, and its value is passed through the static
    // helper, which does the null check.
    return providesGoogleBilling(module, contextProvider.get());
  }

  public static UtilsProvider_ProvidesGoogleBillingFactory create(UtilsProvider module,
      Provider<Context> contextProvider) {
    return new UtilsProvider_ProvidesGoogleBillingFactory(module, contextProvider);
  }

  public static GoogleBilling providesGoogleBilling(UtilsProvider instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleBilling(context));
  }
}
