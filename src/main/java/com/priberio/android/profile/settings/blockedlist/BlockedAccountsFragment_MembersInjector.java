/*
 * Fills the ImageLoader field of a BlockedAccountsFragment. The injector keeps a provider; each
 * injectMembers call takes one ImageLoader from it and passes it to the static injectImageLoader,
 * which assigns the field directly.
 */
package com.priberio.android.profile.settings.blockedlist;

import com.priberio.core.images.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedAccountsFragment_MembersInjector implements MembersInjector<BlockedAccountsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public BlockedAccountsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BlockedAccountsFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new BlockedAccountsFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(BlockedAccountsFragment instance) {
    // The provider is asked again on every call, so whether two fragments get the same loader
    // depends on how that provider is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.profile.settings.blockedlist.BlockedAccountsFragment.imageLoader")
  public static void injectImageLoader(BlockedAccountsFragment instance, ImageLoader imageLoader) {
    // A plain field write, so the field must be visible to this package rather than private.
    instance.imageLoader = imageLoader;
  }
}
