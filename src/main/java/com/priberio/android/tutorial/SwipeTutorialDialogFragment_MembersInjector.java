/*
 * Sets the metricsManager field of a SwipeTutorialDialogFragment. The constructor or create stores
 * one provider. Each injectMembers call takes a value from it and passes it to the static
 * injectMetricsManager, which writes the field.
 */
package com.priberio.android.tutorial;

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
public final class SwipeTutorialDialogFragment_MembersInjector implements MembersInjector<SwipeTutorialDialogFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  public SwipeTutorialDialogFragment_MembersInjector(
      Provider<MetricsManager> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  public static MembersInjector<SwipeTutorialDialogFragment> create(
      Provider<MetricsManager> metricsManagerProvider) {
    return new SwipeTutorialDialogFragment_MembersInjector(metricsManagerProvider);
  }

  @Override
  public void injectMembers(SwipeTutorialDialogFragment instance) {
    // The provider is asked at injection time, not when the injector is built, so each call can
    // receive a different instance if the provider hands out new ones.
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.tutorial.SwipeTutorialDialogFragment.metricsManager")
  public static void injectMetricsManager(SwipeTutorialDialogFragment instance,
      MetricsManager metricsManager) {
    instance.metricsManager = metricsManager;
  }
}
