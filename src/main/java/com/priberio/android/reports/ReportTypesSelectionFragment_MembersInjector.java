/*
 * Fills the MetricsManager field of a ReportTypesSelectionFragment. The injector holds a provider;
 * injectMembers takes one MetricsManager from it on each call and hands it to the static
 * injectMetricsManager, which assigns the field directly. The static method can also set the field
 * from an instance supplied by the caller, with no provider involved.
 */
package com.priberio.android.reports;

import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportTypesSelectionFragment_MembersInjector implements MembersInjector<ReportTypesSelectionFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  public ReportTypesSelectionFragment_MembersInjector(
      Provider<MetricsManager> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  public static MembersInjector<ReportTypesSelectionFragment> create(
      Provider<MetricsManager> metricsManagerProvider) {
    return new ReportTypesSelectionFragment_MembersInjector(metricsManagerProvider);
  }

  @Override
  public void injectMembers(ReportTypesSelectionFragment instance) {
    // One provider lookup per injection, so the same fragment injected twice asks the provider
    // twice.
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.reports.ReportTypesSelectionFragment.metricsManager")
  public static void injectMetricsManager(ReportTypesSelectionFragment instance,
      MetricsManager metricsManager) {
    // A direct field assignment, so the field must be visible to this package rather than private.
    instance.metricsManager = metricsManager;
  }
}
