/*
 * Fills a StoriesFullscreenFragment's injected fields from three Dagger providers. injectMembers
 * calls get() on each provider and sets the metrics manager first, through the base fragment's
 * injector, then the image URI formatter and the image loader. The two static setters assign the
 * fragment's fields directly, so they can also be called one at a time.
 */
package com.priberio.android.notification.stories;

import com.priberio.core.base.BaseFragment_MembersInjector;
import com.priberio.core.images.ImageLoader;
import com.priberio.core.images.ImageUriFormatter;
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
public final class StoriesFullscreenFragment_MembersInjector implements MembersInjector<StoriesFullscreenFragment> {
  // Providers are kept rather than values, so each injection asks them again.
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<ImageUriFormatter> imageUriFormatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public StoriesFullscreenFragment_MembersInjector(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageUriFormatter> imageUriFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.imageUriFormatterProvider = imageUriFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Static factory equal to calling the constructor with the same three providers.
  public static MembersInjector<StoriesFullscreenFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageUriFormatter> imageUriFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new StoriesFullscreenFragment_MembersInjector(metricsManagerProvider, imageUriFormatterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(StoriesFullscreenFragment instance) {
    // The metrics manager field belongs to the base fragment type, so its setter is used instead
    // of a local one.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectImageUriFormatter(instance, imageUriFormatterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // The annotation records which fragment field this setter fills.
  @InjectedFieldSignature("com.priberio.android.notification.stories.StoriesFullscreenFragment.imageUriFormatter")
  public static void injectImageUriFormatter(StoriesFullscreenFragment instance,
      ImageUriFormatter imageUriFormatter) {
    // Direct assignment needs the field to be visible from this class in the same package.
    instance.imageUriFormatter = imageUriFormatter;
  }

  @InjectedFieldSignature("com.priberio.android.notification.stories.StoriesFullscreenFragment.imageLoader")
  public static void injectImageLoader(StoriesFullscreenFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
