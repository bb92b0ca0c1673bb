/*
 * Fills the injected fields of FeedCommentsFragment from four providers. injectMembers first sets
 * the metricsManager field declared in the base fragment through BaseFragment_MembersInjector,
 * then this fragment's dateFormatter, adsHelper and imageLoader fields. Each provider is asked
 * once per call. The static inject methods assign the fields directly, so those fields cannot be
 * private.
 */
package com.priberio.android.feed.comments;

import com.priberio.android.feed.ads.AdsHelper;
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
public final class FeedCommentsFragment_MembersInjector implements MembersInjector<FeedCommentsFragment> {
  // Providers are kept rather than values, so each injectMembers call fetches them anew; whether
  // that yields new objects depends on each binding's scope.
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FeedCommentsFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FeedCommentsFragment> create(Provider<MetricsManager> metricsManagerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FeedCommentsFragment_MembersInjector(metricsManagerProvider, dateFormatterProvider, adsHelperProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(FeedCommentsFragment instance) {
    // The base-class field is set first, so the inherited dependency is already in place when this
    // fragment's own fields are assigned.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // The annotation names the exact field written; the method can also be called on its own with
  // any value.
  @InjectedFieldSignature("com.priberio.android.feed.comments.FeedCommentsFragment.dateFormatter")
  public static void injectDateFormatter(FeedCommentsFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  @InjectedFieldSignature("com.priberio.android.feed.comments.FeedCommentsFragment.adsHelper")
  public static void injectAdsHelper(FeedCommentsFragment instance, AdsHelper adsHelper) {
    instance.adsHelper = adsHelper;
  }

  @InjectedFieldSignature("com.priberio.android.feed.comments.FeedCommentsFragment.imageLoader")
  public static void injectImageLoader(FeedCommentsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
