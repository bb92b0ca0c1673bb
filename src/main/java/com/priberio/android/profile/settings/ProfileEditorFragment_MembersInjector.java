/*
 * Fills the injected fields of a ProfileEditorFragment: the MetricsManager through the base
 * fragment's injector and the ImageLoader directly on the fragment. The two providers are kept
 * from construction and asked for values only when injectMembers runs.
 */
package com.priberio.android.profile.settings;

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
public final class ProfileEditorFragment_MembersInjector implements MembersInjector<ProfileEditorFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ProfileEditorFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ProfileEditorFragment> create(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ProfileEditorFragment_MembersInjector(metricsManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ProfileEditorFragment instance) {
    // Fills the base-class field first, then the fragment's own. Each provider is queried at this
    // moment, so one that creates objects yields a fresh one per injection.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.profile.settings.ProfileEditorFragment.imageLoader")
  public static void injectImageLoader(ProfileEditorFragment instance, ImageLoader imageLoader) {
    // A plain field write from this class, so imageLoader must stay visible within the package.
    instance.imageLoader = imageLoader;
  }
}
