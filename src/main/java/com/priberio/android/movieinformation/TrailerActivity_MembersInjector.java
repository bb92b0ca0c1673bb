/*
 * Fills a TrailerActivity's injected fields from two providers. The metrics manager is set through
 * BaseActivity_MembersInjector, and the data source factory is set here.
 */
package com.priberio.android.movieinformation;

import com.google.android.exoplayer2.upstream.DataSource;
import com.priberio.android.base.BaseActivity_MembersInjector;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrailerActivity_MembersInjector implements MembersInjector<TrailerActivity> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public TrailerActivity_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  public static MembersInjector<TrailerActivity> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new TrailerActivity_MembersInjector(metricsManagerProvider, dataSourceFactoryProvider);
  }

  @Override
  public void injectMembers(TrailerActivity instance) {
    // The superclass field is set first, then the subclass field. Each provider is queried on
    // every call, so repeated injection may hand out different instances depending on their
    // binding.
    BaseActivity_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.movieinformation.TrailerActivity.dataSourceFactory")
  public static void injectDataSourceFactory(TrailerActivity instance,
      DataSource.Factory dataSourceFactory) {
    // This is a plain field assignment, so the field must remain accessible from this package for
    // this to compile.
    instance.dataSourceFactory = dataSourceFactory;
  }
}
