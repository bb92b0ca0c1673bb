/*
 * Sets the two injected fields of a MainNavigationActivity. The MetricsManager field belongs to
 * BaseActivity and is written through BaseActivity_MembersInjector. The AdsHelper field belongs to
 * the activity itself and is written by injectAdsHelper. injectMembers takes one value from each
 * provider per call, superclass field first.
 */
package com.priberio.android.mainnavigationmenu;

import com.priberio.android.base.BaseActivity_MembersInjector;
import com.priberio.android.feed.ads.AdsHelper;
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
public final class MainNavigationActivity_MembersInjector implements MembersInjector<MainNavigationActivity> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  public MainNavigationActivity_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<AdsHelper> adsHelperProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  // Returned as the plain MembersInjector interface, so callers rely only on injectMembers.
  public static MembersInjector<MainNavigationActivity> create(
      Provider<MetricsManager> metricsManagerProvider, Provider<AdsHelper> adsHelperProvider) {
    return new MainNavigationActivity_MembersInjector(metricsManagerProvider, adsHelperProvider);
  }

  @Override
  public void injectMembers(MainNavigationActivity instance) {
    // The metrics field is declared on BaseActivity, so this reuses that class's setter instead of
    // writing the field here. Renaming it is handled in BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
  }

  // The string must match MainNavigationActivity.adsHelper exactly. The setter writes the field
  // directly, so that field must not be private.
  @InjectedFieldSignature("com.priberio.android.mainnavigationmenu.MainNavigationActivity.adsHelper")
  public static void injectAdsHelper(MainNavigationActivity instance, AdsHelper adsHelper) {
    instance.adsHelper = adsHelper;
  }
}
