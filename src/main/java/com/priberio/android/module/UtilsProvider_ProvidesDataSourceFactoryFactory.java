/*
 * Supplies the ExoPlayer DataSource.Factory that UtilsProvider.providesDataSourceFactory builds
 * with no inputs, after a null check.
 */
package com.priberio.android.module;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as scope metadata; get() itself keeps nothing and calls the module again
 * every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilsProvider_ProvidesDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final UtilsProvider module;

  public UtilsProvider_ProvidesDataSourceFactoryFactory(UtilsProvider module) {
    this.module = module;
  }

  @Override
  public DataSource.Factory get() {
    return providesDataSourceFactory(module);
  }

  public static UtilsProvider_ProvidesDataSourceFactoryFactory create(UtilsProvider module) {
    return new UtilsProvider_ProvidesDataSourceFactoryFactory(module);
  }

  public static DataSource.Factory providesDataSourceFactory(UtilsProvider instance) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDataSourceFactory());
  }
}
