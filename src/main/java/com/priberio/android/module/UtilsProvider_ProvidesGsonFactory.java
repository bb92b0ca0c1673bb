/*
 * Supplies Gson instances to the Dagger graph by passing each request to the UtilsProvider
 * module's providesGson method. The factory keeps no instance of its own, so whether a Gson is
 * reused depends on how the component wraps this factory.
 */
package com.priberio.android.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsProvider_ProvidesGsonFactory implements Factory<Gson> {
  private final UtilsProvider module;

  public UtilsProvider_ProvidesGsonFactory(UtilsProvider module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Asks the module again on every get() and returns whatever the module returns.
    return providesGson(module);
  }

  public static UtilsProvider_ProvidesGsonFactory create(UtilsProvider module) {
    return new UtilsProvider_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(UtilsProvider instance) {
    // Throws NullPointerException when the module method returns null, so injection sites never
    // receive a null Gson.
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
