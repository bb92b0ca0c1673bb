/*
 * Fills the metricsManager field of a ShareBottomAppBar. injectMembers takes a MetricsManager from
 * the stored Provider and passes it to the static injectMetricsManager, which assigns the field
 * directly. That field must therefore stay non-private and reachable from this package. create
 * only wraps the provider in a new injector.
 */
package com.priberio.android.feed.share;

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
public final class ShareBottomAppBar_MembersInjector implements MembersInjector<ShareBottomAppBar> {
  private final Provider<MetricsManager> metricsManagerProvider;

  public ShareBottomAppBar_MembersInjector(Provider<MetricsManager> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  public static MembersInjector<ShareBottomAppBar> create(Provider<MetricsManager> metricsManagerProvider) {
    return new ShareBottomAppBar_MembersInjector(metricsManagerProvider);
  }

  @Override
  public void injectMembers(ShareBottomAppBar instance) {
    // Each call asks the provider again, so whether the field gets a new or a shared
    // MetricsManager depends on how MetricsManager is bound.
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.feed.share.ShareBottomAppBar.metricsManager")
  public static void injectMetricsManager(ShareBottomAppBar instance, MetricsManager metricsManager) {
    instance.metricsManager = metricsManager;
  }
}
