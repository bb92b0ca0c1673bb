/*
 * Fills a ChannelProfileFragment's injected fields from five providers. The constructor or create
 * only stores the providers. Each injectMembers call then asks every provider for a value and
 * writes it into the fragment: the metrics manager goes through BaseFragment's injector, and the
 * other four go through the public static setters below, which other code can also call to set one
 * field alone.
 */
package com.priberio.android.profile.channel;

import com.priberio.android.feed.ads.AdsHelper;
import com.priberio.android.ui.animations.CollapsingToolbarHelper;
import com.priberio.android.utils.date.DateFormatter;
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
public final class ChannelProfileFragment_MembersInjector implements MembersInjector<ChannelProfileFragment> {
  // Provider.get runs on every injectMembers call, so whether two fragments share an object
  // depends on how each binding is scoped, not on this class.
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<CollapsingToolbarHelper> collapsingToolbarHelperProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public ChannelProfileFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<CollapsingToolbarHelper> collapsingToolbarHelperProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.collapsingToolbarHelperProvider = collapsingToolbarHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  // Same as the constructor: each call returns a new injector, and null providers are not checked
  // here, so a null one fails only when injectMembers calls get on it.
  public static MembersInjector<ChannelProfileFragment> create(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<CollapsingToolbarHelper> collapsingToolbarHelperProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new ChannelProfileFragment_MembersInjector(metricsManagerProvider, imageLoaderProvider, adsHelperProvider, collapsingToolbarHelperProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(ChannelProfileFragment instance) {
    // The metrics manager field lives in the base class, so its write goes through
    // BaseFragment_MembersInjector, and base-class state is set before the fragment's own fields.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
    injectCollapsingToolbarHelper(instance, collapsingToolbarHelperProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  // Each setter is a plain field write, so these fragment fields must stay non-private and
  // non-final; the annotation records the exact field it writes.
  @InjectedFieldSignature("com.priberio.android.profile.channel.ChannelProfileFragment.imageLoader")
  public static void injectImageLoader(ChannelProfileFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.priberio.android.profile.channel.ChannelProfileFragment.adsHelper")
  public static void injectAdsHelper(ChannelProfileFragment instance, AdsHelper adsHelper) {
    instance.adsHelper = adsHelper;
  }

  @InjectedFieldSignature("com.priberio.android.profile.channel.ChannelProfileFragment.collapsingToolbarHelper")
  public static void injectCollapsingToolbarHelper(ChannelProfileFragment instance, CollapsingToolbarHelper collapsingToolbarHelper) {
    instance.collapsingToolbarHelper = collapsingToolbarHelper;
  }

  @InjectedFieldSignature("com.priberio.android.profile.channel.ChannelProfileFragment.dateFormatter")
  public static void injectDateFormatter(ChannelProfileFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
