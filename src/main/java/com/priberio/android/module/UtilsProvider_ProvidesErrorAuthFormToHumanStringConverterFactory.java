/*
 * Supplies an ErrorAuthFormToHumanStringConverter built from the application Context by
 * UtilsProvider.providesErrorAuthFormToHumanStringConverter, after checking that the result is not
 * null.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.api.tools.ErrorAuthFormToHumanStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context parameter is qualified as the Hilt application context, so this binding hands the
 * converter that context and not an activity's. No scope is recorded.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UtilsProvider_ProvidesErrorAuthFormToHumanStringConverterFactory implements Factory<ErrorAuthFormToHumanStringConverter> {
  private final UtilsProvider module;

  private final Provider<Context> contextProvider;

  public UtilsProvider_ProvidesErrorAuthFormToHumanStringConverterFactory(UtilsProvider module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorAuthFormToHumanStringConverter get() {
    // The context provider is queried on each call, so the factory holds no Context of its own
    // beyond its provider.
    return providesErrorAuthFormToHumanStringConverter(module, contextProvider.get());
  }

  public static UtilsProvider_ProvidesErrorAuthFormToHumanStringConverterFactory create(UtilsProvider module,
      Provider<Context> contextProvider) {
    return new UtilsProvider_ProvidesErrorAuthFormToHumanStringConverterFactory(module, contextProvider);
  }

  public static ErrorAuthFormToHumanStringConverter providesErrorAuthFormToHumanStringConverter(
      UtilsProvider instance, Context context) {
    // Static path for callers that already have a Context; it applies the same null check as
    // get().
    return Preconditions.checkNotNullFromProvides(instance.providesErrorAuthFormToHumanStringConverter(context));
  }
}
