/*
 * Fills BaseActivity's injected fields, currently only metricsManager. An instance wraps a
 * Provider and pulls a value from it on each injectMembers call; the static injectMetricsManager
 * performs the actual assignment and can also be called directly with a ready value.
 */
package com.priberio.android.base;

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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MetricsManager> metricsManagerProvider;

  public BaseActivity_MembersInjector(Provider<MetricsManager> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<MetricsManager> metricsManagerProvider) {
    return new BaseActivity_MembersInjector(metricsManagerProvider);
  }

  // provider.get() runs on every call, so whether two activities share one MetricsManager depends
  // on how the provider is scoped.
  @Override
  public void injectMembers(BaseActivity instance) {
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  // Assigns the field directly from outside BaseActivity, so that field must stay visible within
  // this package, not private.
  @InjectedFieldSignature("com.priberio.android.base.BaseActivity.metricsManager")
  public static void injectMetricsManager(BaseActivity instance, MetricsManager metricsManager) {
    instance.metricsManager = metricsManager;
  }
}
