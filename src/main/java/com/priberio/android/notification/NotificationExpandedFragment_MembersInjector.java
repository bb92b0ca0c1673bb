/*
 * Fills the injected fields of a NotificationExpandedFragment from three providers, supplied
 * either to the constructor or through create. injectMembers first sets the metrics manager
 * through BaseFragment_MembersInjector. It then sets the image URI formatter and the image loader
 * through this class's static methods, which assign the fragment's fields directly.
 */
package com.priberio.android.notification;

import com.priberio.core.base.BaseFragment_MembersInjector;
import com.priberio.core.images.ImageLoader;
import com.priberio.core.images.ImageUriFormatter;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationExpandedFragment_MembersInjector implements MembersInjector<NotificationExpandedFragment> {
  // Each provider is queried once per injectMembers call. Whether that yields a shared object or a
  // new one depends on the provider's binding.
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<ImageUriFormatter> imageUriFormatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NotificationExpandedFragment_MembersInjector(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageUriFormatter> imageUriFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.imageUriFormatterProvider = imageUriFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NotificationExpandedFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageUriFormatter> imageUriFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NotificationExpandedFragment_MembersInjector(metricsManagerProvider, imageUriFormatterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(NotificationExpandedFragment instance) {
    // The metrics manager is set through BaseFragment_MembersInjector. The two lines after it set
    // fields declared on NotificationExpandedFragment itself.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectImageUriFormatter(instance, imageUriFormatterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.notification.NotificationExpandedFragment.imageUriFormatter")
  public static void injectImageUriFormatter(NotificationExpandedFragment instance,
      ImageUriFormatter imageUriFormatter) {
    // Assigns the field directly rather than through a setter, so the field must stay accessible
    // from this package.
    instance.imageUriFormatter = imageUriFormatter;
  }

  @InjectedFieldSignature("com.priberio.android.notification.NotificationExpandedFragment.imageLoader")
  public static void injectImageLoader(NotificationExpandedFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
