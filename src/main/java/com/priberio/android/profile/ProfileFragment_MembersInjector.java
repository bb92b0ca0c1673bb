/*
 * Fills the injected fields of a ProfileFragment from four providers. The constructor or create
 * keeps the providers, and no value is pulled at that point. Each injectMembers call then asks
 * every provider for a value and writes it into the fragment. The metrics manager goes through
 * BaseFragment_MembersInjector because that field belongs to the base class. The three static
 * inject methods set this fragment's own fields, and each can also be called alone.
 */
package com.priberio.android.profile;

import com.priberio.android.feed.ads.AdsHelper;
import com.priberio.android.ui.animations.CollapsingToolbarHelper;
import com.priberio.core.base.BaseFragment_MembersInjector;
import com.priberio.core.images.ImageLoader;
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
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<CollapsingToolbarHelper> collapsingToolbarHelperProvider;

  public ProfileFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<CollapsingToolbarHelper> collapsingToolbarHelperProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.collapsingToolbarHelperProvider = collapsingToolbarHelperProvider;
  }

  // Static factory that does the same as the constructor. No provider is called here, so
  // dependencies are resolved only when injectMembers runs.
  public static MembersInjector<ProfileFragment> create(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<CollapsingToolbarHelper> collapsingToolbarHelperProvider) {
    return new ProfileFragment_MembersInjector(metricsManagerProvider, imageLoaderProvider, adsHelperProvider, collapsingToolbarHelperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base-class field is set first, then the fragment's own fields in a fixed order. Whether
    // each get() returns a new or a shared instance depends on how that binding is scoped.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
    injectCollapsingToolbarHelper(instance, collapsingToolbarHelperProvider.get());
  }

  // Each static setter assigns one field and does no null check, so the field takes whatever value
  // is passed. The annotation names the field that is written.
  @InjectedFieldSignature("com.priberio.android.profile.ProfileFragment.imageLoader")
  public static void injectImageLoader(ProfileFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.priberio.android.profile.ProfileFragment.adsHelper")
  public static void injectAdsHelper(ProfileFragment instance, AdsHelper adsHelper) {
    instance.adsHelper = adsHelper;
  }

  @InjectedFieldSignature("com.priberio.android.profile.ProfileFragment.collapsingToolbarHelper")
  public static void injectCollapsingToolbarHelper(ProfileFragment instance, CollapsingToolbarHelper collapsingToolbarHelper) {
    instance.collapsingToolbarHelper = collapsingToolbarHelper;
  }
}
