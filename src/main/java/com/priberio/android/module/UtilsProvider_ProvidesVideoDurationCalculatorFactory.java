/*
 * Supplies VideoDataRetriever instances through the UtilsProvider module's
 * providesVideoDurationCalculator method, which takes a Context. The QualifierMetadata annotation
 * ties that Context to the Hilt ApplicationContext binding. Each get() pulls the Context from its
 * provider, calls the module, and rejects a null result.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.core.utils.VideoDataRetriever;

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
public final class UtilsProvider_ProvidesVideoDurationCalculatorFactory implements Factory<VideoDataRetriever> {
  private final UtilsProvider module;

  // Read only inside get(), so construction leaves the Context unresolved.
  private final Provider<Context> contextProvider;

  public UtilsProvider_ProvidesVideoDurationCalculatorFactory(UtilsProvider module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoDataRetriever get() {
    // The module method named providesVideoDurationCalculator is what yields the
    // VideoDataRetriever here.
    return providesVideoDurationCalculator(module, contextProvider.get());
  }

  public static UtilsProvider_ProvidesVideoDurationCalculatorFactory create(UtilsProvider module,
      Provider<Context> contextProvider) {
    return new UtilsProvider_ProvidesVideoDurationCalculatorFactory(module, contextProvider);
  }

  // Static variant for callers that already hold the module and a Context.
  public static VideoDataRetriever providesVideoDurationCalculator(UtilsProvider instance,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoDurationCalculator(context));
  }
}
