/*
 * Dagger members injector for BaseFragment. It holds a provider of MetricsManager, and
 * injectMembers takes one instance from it and writes the field through injectMetricsManager. The
 * static method lets other injectors set the same field without an instance of this class.
 */
package com.priberio.core.base;

import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BaseFragment's metricsManager; subclasses' injectors call injectMetricsManager first.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  public BaseFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<MetricsManager> metricsManagerProvider) {
    return new BaseFragment_MembersInjector(metricsManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is queried on each call, so every injected fragment gets whatever the provider
    // yields at that moment.
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  @InjectedFieldSignature("com.priberio.core.base.BaseFragment.metricsManager")
  public static void injectMetricsManager(BaseFragment instance, MetricsManager metricsManager) {
    // Direct field write, so BaseFragment.metricsManager must stay visible within this package; it
    // is replaced each time injection runs.
    instance.metricsManager = metricsManager;
  }
}
