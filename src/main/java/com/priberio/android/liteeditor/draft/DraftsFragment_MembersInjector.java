/*
 * Fills DraftsFragment's injectable fields from three providers when Dagger calls injectMembers.
 * The metrics manager is set through the base fragment's injector, because that field belongs to
 * the base class. The image loader and the upload service starter are written straight into the
 * fragment's own fields, which therefore must be visible to this package.
 */
package com.priberio.android.liteeditor.draft;

import com.priberio.android.liteeditor.service.DraftUploadServiceStarter;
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
public final class DraftsFragment_MembersInjector implements MembersInjector<DraftsFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DraftUploadServiceStarter> draftUploadServiceStarterProvider;

  public DraftsFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DraftUploadServiceStarter> draftUploadServiceStarterProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.draftUploadServiceStarterProvider = draftUploadServiceStarterProvider;
  }

  public static MembersInjector<DraftsFragment> create(
      Provider<MetricsManager> metricsManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<DraftUploadServiceStarter> draftUploadServiceStarterProvider) {
    return new DraftsFragment_MembersInjector(metricsManagerProvider, imageLoaderProvider, draftUploadServiceStarterProvider);
  }

  @Override
  public void injectMembers(DraftsFragment instance) {
    // The inherited field is set first, then the fragment's own two fields. Each provider is
    // queried once per injection call, so a repeated call can replace the fields with new objects
    // from unscoped bindings.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDraftUploadServiceStarter(instance, draftUploadServiceStarterProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes. The assignment overwrites whatever
   * value the field already holds.
   */
  @InjectedFieldSignature("com.priberio.android.liteeditor.draft.DraftsFragment.imageLoader")
  public static void injectImageLoader(DraftsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Sets the starter used by the fragment. Like the image loader setter, it performs no null check
   * on the value passed in.
   */
  @InjectedFieldSignature("com.priberio.android.liteeditor.draft.DraftsFragment.draftUploadServiceStarter")
  public static void injectDraftUploadServiceStarter(DraftsFragment instance,
      DraftUploadServiceStarter draftUploadServiceStarter) {
    instance.draftUploadServiceStarter = draftUploadServiceStarter;
  }
}
