/*
 * Fills GpuCameraActivity's imageLoader field from a Provider. injectMembers obtains one
 * ImageLoader per call and hands it to the static injectImageLoader, which writes the field
 * directly. The static form can also be called with a loader obtained elsewhere, without an
 * injector instance.
 */
package com.priberio.mobileeditor.feature.camera;

import com.priberio.core.images.ImageLoader;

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
public final class GpuCameraActivity_MembersInjector implements MembersInjector<GpuCameraActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GpuCameraActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GpuCameraActivity> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new GpuCameraActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(GpuCameraActivity instance) {
    // Provider.get runs on every injectMembers call, so whether repeated calls share one loader
    // depends on how ImageLoader is bound.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.priberio.mobileeditor.feature.camera.GpuCameraActivity.imageLoader")
  public static void injectImageLoader(GpuCameraActivity instance, ImageLoader imageLoader) {
    // This direct write works only while imageLoader is not private and is reachable from this
    // package.
    instance.imageLoader = imageLoader;
  }
}
