/*
 * Supplies BaseSchedulerProvider to the Dagger graph from the UtilsProvider module's
 * providesSchedulerProvider method. The factory has no dependencies besides the module. Each get()
 * calls that method again and rejects a null result.
 */
package com.priberio.android.module;

import com.priberio.core.concurrency.BaseSchedulerProvider;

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
public final class UtilsProvider_ProvidesSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final UtilsProvider module;

  public UtilsProvider_ProvidesSchedulerProviderFactory(UtilsProvider module) {
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // Keeps no cached value; reuse, if any, depends on how the component wraps the factory.
    return providesSchedulerProvider(module);
  }

  public static UtilsProvider_ProvidesSchedulerProviderFactory create(UtilsProvider module) {
    // Equivalent to the public constructor; both only store the module reference.
    return new UtilsProvider_ProvidesSchedulerProviderFactory(module);
  }

  public static BaseSchedulerProvider providesSchedulerProvider(UtilsProvider instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSchedulerProvider());
  }
}
