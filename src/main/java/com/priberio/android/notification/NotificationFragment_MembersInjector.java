/*
 * Fills a NotificationFragment's four injected fields from four providers. The metrics manager is
 * set through BaseFragment_MembersInjector, while the image URI formatter, image loader and
 * stories data storage are set by the static methods here. The constructor and create only store
 * the providers, and nothing is fetched until injectMembers runs.
 */
package com.priberio.android.notification;

import com.priberio.android.storage.stories.StoriesDataStorage;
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
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<ImageUriFormatter> imageUriFormatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // Supplies the stories storage handed to the fragment and is queried once per injectMembers
  // call.
  private final Provider<StoriesDataStorage> storiesDataStorageProvider;

  public NotificationFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageUriFormatter> imageUriFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StoriesDataStorage> storiesDataStorageProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.imageUriFormatterProvider = imageUriFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.storiesDataStorageProvider = storiesDataStorageProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageUriFormatter> imageUriFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StoriesDataStorage> storiesDataStorageProvider) {
    // This is the static counterpart of the constructor, with the same argument order.
    return new NotificationFragment_MembersInjector(metricsManagerProvider, imageUriFormatterProvider, imageLoaderProvider, storiesDataStorageProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The superclass field is set first, then this class's fields in the order formatter, loader,
    // storage. Every injection calls get on each provider, so a provider that throws stops
    // injection partway, with the earlier fields already set.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectImageUriFormatter(instance, imageUriFormatterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStoriesDataStorage(instance, storiesDataStorageProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.notification.NotificationFragment.imageLoader")
  public static void injectImageLoader(NotificationFragment instance, ImageLoader imageLoader) {
    // Writes the field directly, so it must stay visible from this package; the same holds for the
    // two setters below.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.priberio.android.notification.NotificationFragment.imageUriFormatter")
  public static void injectImageUriFormatter(NotificationFragment instance,
      ImageUriFormatter imageUriFormatter) {
    instance.imageUriFormatter = imageUriFormatter;
  }

  @InjectedFieldSignature("com.priberio.android.notification.NotificationFragment.storiesDataStorage")
  public static void injectStoriesDataStorage(NotificationFragment instance,
      StoriesDataStorage storiesDataStorage) {
    instance.storiesDataStorage = storiesDataStorage;
  }
}
