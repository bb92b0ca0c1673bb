/*
 * Produces a DateFormatter from UtilsProvider.providesDateFormatter, which takes no arguments, and
 * refuses a null result.
 */
package com.priberio.android.module;

import com.priberio.android.utils.date.DateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get() delegates to the module once more rather than returning a kept instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsProvider_ProvidesDateFormatterFactory implements Factory<DateFormatter> {
  private final UtilsProvider module;

  public UtilsProvider_ProvidesDateFormatterFactory(UtilsProvider module) {
    this.module = module;
  }

  @Override
  public DateFormatter get() {
    return providesDateFormatter(module);
  }

  public static UtilsProvider_ProvidesDateFormatterFactory create(UtilsProvider module) {
    return new UtilsProvider_ProvidesDateFormatterFactory(module);
  }

  public static DateFormatter providesDateFormatter(UtilsProvider instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDateFormatter());
  }
}
