/*
 * Fills BaseFeedFragment's injected fields from three providers. The metrics manager is set
 * through BaseFragment's injector, while the image loader and ads helper are written straight into
 * fields declared on BaseFeedFragment. Each injectMembers call asks every provider for a value
 * again, so the providers decide whether instances are shared. The static inject methods can also
 * be called on their own to set a single field.
 */
package com.priberio.android.feed.reusable;

import com.priberio.android.feed.ads.AdsHelper;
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
public final class BaseFeedFragment_MembersInjector implements MembersInjector<BaseFeedFragment> {
  // Stored as passed to create() or the constructor, with no null check; a null provider fails
  // only when injectMembers calls get().
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  public BaseFeedFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AdsHelper> adsHelperProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  public static MembersInjector<BaseFeedFragment> create(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AdsHelper> adsHelperProvider) {
    return new BaseFeedFragment_MembersInjector(metricsManagerProvider, imageLoaderProvider, adsHelperProvider);
  }

  @Override
  public void injectMembers(BaseFeedFragment instance) {
    // The inherited metrics field goes through BaseFragment_MembersInjector's static setter rather
    // than being assigned here; the two fields declared on BaseFeedFragment follow.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
  }

  // The annotation records the fully qualified field this setter writes; the direct assignment
  // requires that field to be visible from this package.
  @InjectedFieldSignature("com.priberio.android.feed.reusable.BaseFeedFragment.imageLoader")
  public static void injectImageLoader(BaseFeedFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.priberio.android.feed.reusable.BaseFeedFragment.adsHelper")
  public static void injectAdsHelper(BaseFeedFragment instance, AdsHelper adsHelper) {
    instance.adsHelper = adsHelper;
  }
}
