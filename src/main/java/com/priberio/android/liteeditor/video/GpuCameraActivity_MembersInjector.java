/*
 * Fills the imageLoader field of a GpuCameraActivity: injectMembers takes an ImageLoader from the
 * stored provider and passes it to injectImageLoader, which assigns the field directly.
 */
package com.priberio.android.liteeditor.video;

import com.priberio.core.images.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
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
    // The provider is asked again on each injectMembers call, so injecting the same activity twice
    // asks for a second ImageLoader.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.liteeditor.video.GpuCameraActivity.imageLoader")
  public static void injectImageLoader(GpuCameraActivity instance, ImageLoader imageLoader) {
    // This is a plain field assignment, so the field must not be private for the code to compile.
    instance.imageLoader = imageLoader;
  }
}
