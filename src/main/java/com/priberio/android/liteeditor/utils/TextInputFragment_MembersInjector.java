/*
 * Sets the single injected field of a TextInputFragment, its MetricsManager. injectMembers asks
 * the provider for an instance on each call and passes it to the static setter. The setter writes
 * the field directly, so that field must not be private. It can also assign a ready MetricsManager
 * without a provider.
 */
package com.priberio.android.liteeditor.utils;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TextInputFragment_MembersInjector implements MembersInjector<TextInputFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  public TextInputFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  public static MembersInjector<TextInputFragment> create(
      Provider<MetricsManager> metricsManagerProvider) {
    return new TextInputFragment_MembersInjector(metricsManagerProvider);
  }

  @Override
  public void injectMembers(TextInputFragment instance) {
    // Every call asks the provider again, so injecting the same fragment twice may replace the
    // manager with another instance.
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  // The string must name TextInputFragment.metricsManager exactly and must change together with
  // the field.
  @InjectedFieldSignature("com.priberio.android.liteeditor.utils.TextInputFragment.metricsManager")
  public static void injectMetricsManager(TextInputFragment instance,
      MetricsManager metricsManager) {
    instance.metricsManager = metricsManager;
  }
}
