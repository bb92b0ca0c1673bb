/*
 * Fills the imageLoader and adsHelper fields of an existing SearchFragmentContent from two
 * Providers. create wraps the providers. injectMembers then fetches one value from each and
 * assigns it through the static helpers. Those helpers write the fields directly, so the fields
 * must be visible from this package. The helpers can also be called on their own with values
 * already at hand.
 */
package com.priberio.android.search;

import com.priberio.android.feed.ads.AdsHelper;
import com.priberio.core.images.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchFragmentContent_MembersInjector implements MembersInjector<SearchFragmentContent> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  public SearchFragmentContent_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<AdsHelper> adsHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  public static MembersInjector<SearchFragmentContent> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<AdsHelper> adsHelperProvider) {
    return new SearchFragmentContent_MembersInjector(imageLoaderProvider, adsHelperProvider);
  }

  @Override
  public void injectMembers(SearchFragmentContent instance) {
    // Both values are fetched on every call, so each injected fragment gets whatever instance the
    // provider's scoping yields.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAdsHelper(instance, adsHelperProvider.get());
  }

  /**
   * Assigns directly, with no null check; any value passed, including null, lands in the field.
   */
  @InjectedFieldSignature("com.priberio.android.search.SearchFragmentContent.imageLoader")
  public static void injectImageLoader(SearchFragmentContent instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.priberio.android.search.SearchFragmentContent.adsHelper")
  public static void injectAdsHelper(SearchFragmentContent instance, AdsHelper adsHelper) {
    instance.adsHelper = adsHelper;
  }
}
