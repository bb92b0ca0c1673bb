/*
 * Fills the two injectable fields of a SubsListFragment from providers held since construction. On
 * each injectMembers call it takes one value from each provider. The metrics manager comes first
 * and is handed to BaseFragment_MembersInjector's static setter. The image loader comes second,
 * and the static injectImageLoader writes it itself.
 */
package com.priberio.android.subscriptions;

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
public final class SubsListFragment_MembersInjector implements MembersInjector<SubsListFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public SubsListFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SubsListFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SubsListFragment_MembersInjector(metricsManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SubsListFragment instance) {
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Static, so it can be called without an injector instance, the same way injectMetricsManager is
  // called above. It assigns the field directly, so that field must be visible within the package.
  @InjectedFieldSignature("com.priberio.android.subscriptions.SubsListFragment.imageLoader")
  public static void injectImageLoader(SubsListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
