/*
 * Fills the metricsManager field of an AgeLimitPromptFragment: the constructor or create stores a
 * provider, and each injectMembers call pulls a value from it and hands it to the static setter.
 */
package com.priberio.android.movieinformation;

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
public final class AgeLimitPromptFragment_MembersInjector implements MembersInjector<AgeLimitPromptFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  public AgeLimitPromptFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  public static MembersInjector<AgeLimitPromptFragment> create(
      Provider<MetricsManager> metricsManagerProvider) {
    return new AgeLimitPromptFragment_MembersInjector(metricsManagerProvider);
  }

  @Override
  public void injectMembers(AgeLimitPromptFragment instance) {
    // The provider is asked on every call, so whether repeated injections share one MetricsManager
    // depends on how that provider is bound.
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.movieinformation.AgeLimitPromptFragment.metricsManager")
  public static void injectMetricsManager(AgeLimitPromptFragment instance,
      MetricsManager metricsManager) {
    // This is a direct field write, so the field must stay non-private and visible from this
    // package.
    instance.metricsManager = metricsManager;
  }
}
