/*
 * Supplies MovieDurationFormatter instances by calling the UtilsProvider module's
 * providesMovieDurationFormater with a Context. The QualifierMetadata annotation ties that Context
 * to the Hilt ApplicationContext binding. On each get() call the Context is pulled from its
 * provider, passed to the module, and the result is checked for null.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.core.duration.MovieDurationFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsProvider_ProvidesMovieDurationFormaterFactory implements Factory<MovieDurationFormatter> {
  private final UtilsProvider module;

  // Stored as a Provider and read only inside get(), so building the factory does not resolve the
  // Context.
  private final Provider<Context> contextProvider;

  public UtilsProvider_ProvidesMovieDurationFormaterFactory(UtilsProvider module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MovieDurationFormatter get() {
    // A fresh Context lookup and a fresh module call happen on every request.
    return providesMovieDurationFormater(module, contextProvider.get());
  }

  public static UtilsProvider_ProvidesMovieDurationFormaterFactory create(UtilsProvider module,
      Provider<Context> contextProvider) {
    return new UtilsProvider_ProvidesMovieDurationFormaterFactory(module, contextProvider);
  }

  // Static so that callers holding a module and a Context can obtain the formatter without
  // creating a factory instance.
  public static MovieDurationFormatter providesMovieDurationFormater(UtilsProvider instance,
      Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMovieDurationFormater(context));
  }
}
