/*
 * Injects a SearchFragment's dependencies from two Providers, a metrics manager and an ads helper.
 * injectMembers fetches one value from each. The metrics manager is set through
 * BaseFragment_MembersInjector, which owns that field's helper, while adsHelper is assigned by
 * this class's own static helper.
 */
package com.priberio.android.search;

import com.priberio.android.feed.ads.AdsHelper;
import com.priberio.core.base.BaseFragment_MembersInjector;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  public SearchFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<AdsHelper> adsHelperProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<MetricsManager> metricsManagerProvider, Provider<AdsHelper> adsHelperProvider) {
    return new SearchFragment_MembersInjector(metricsManagerProvider, adsHelperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Fills the base fragment's metrics field first and then this class's own field; each provider
    // is asked once per injected fragment.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.search.SearchFragment.adsHelper")
  public static void injectAdsHelper(SearchFragment instance, AdsHelper adsHelper) {
    // Writes the package-visible field directly, so the field must stay accessible from this
    // package.
    instance.adsHelper = adsHelper;
  }
}
