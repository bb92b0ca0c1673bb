/*
 * Builds ImageLoader instances for the Dagger graph from the UtilsProvider module and a Context.
 * The QualifierMetadata annotation records that the Context comes from the Hilt ApplicationContext
 * binding. The Context is fetched from its provider inside each get() call, never during
 * construction.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.core.images.ImageLoader;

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
public final class UtilsProvider_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final UtilsProvider module;

  // Held as a Provider, so the Context is resolved only when an ImageLoader is actually requested.
  private final Provider<Context> contextProvider;

  public UtilsProvider_ProvidesImageLoaderFactory(UtilsProvider module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    // Resolves the Context first and then hands it to the static method. The null check there
    // applies to the module's result, not to the Context.
    return providesImageLoader(module, contextProvider.get());
  }

  public static UtilsProvider_ProvidesImageLoaderFactory create(UtilsProvider module,
      Provider<Context> contextProvider) {
    return new UtilsProvider_ProvidesImageLoaderFactory(module, contextProvider);
  }

  public static ImageLoader providesImageLoader(UtilsProvider instance, Context context) {
    // Throws NullPointerException if the module's providesImageLoader returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesImageLoader(context));
  }
}
