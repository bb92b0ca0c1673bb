/*
 * Fills the injectable fields of a NodeFragment from four providers captured at construction.
 * injectMembers asks each provider for one value in a fixed order. It passes the metrics manager
 * to the base fragment's injector and writes the other three values straight into fields of the
 * fragment. The static inject methods are public, so each field can also be set on its own without
 * building an injector.
 */
package com.priberio.android.liteeditor.node;

import com.priberio.core.base.BaseFragment_MembersInjector;
import com.priberio.core.images.ImageLoader;
import com.priberio.core.utils.VideoDataRetriever;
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
public final class NodeFragment_MembersInjector implements MembersInjector<NodeFragment> {
  // Providers are held rather than resolved at construction, so no dependency is obtained until
  // injectMembers runs. Each provider is queried once per injection.
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<VideoDataRetriever> videoDataRetrieverProvider;

  private final Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NodeFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<VideoDataRetriever> videoDataRetrieverProvider,
      Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.videoDataRetrieverProvider = videoDataRetrieverProvider;
    this.routerProvideStrategyProvider = routerProvideStrategyProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Equivalent to calling the constructor. Nothing is cached, so each call returns a new injector
  // wrapping the given providers.
  public static MembersInjector<NodeFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<VideoDataRetriever> videoDataRetrieverProvider,
      Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NodeFragment_MembersInjector(metricsManagerProvider, videoDataRetrieverProvider, routerProvideStrategyProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(NodeFragment instance) {
    // The metrics manager belongs to the base fragment type, so its assignment goes through the
    // base fragment's injector. It is set before the subclass fields.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    // Video retriever, routing strategy and image loader are then assigned in that order, one
    // provider call each.
    injectVideoDataRetriever(instance, videoDataRetrieverProvider.get());
    injectRouterProvideStrategy(instance, routerProvideStrategyProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Writes the field directly, so the field must be accessible from this package. The annotation
  // names the exact field being set.
  @InjectedFieldSignature("com.priberio.android.liteeditor.node.NodeFragment.videoDataRetriever")
  public static void injectVideoDataRetriever(NodeFragment instance,
      VideoDataRetriever videoDataRetriever) {
    instance.videoDataRetriever = videoDataRetriever;
  }

  // Sets only the routing strategy field and leaves the fragment's other fields untouched.
  @InjectedFieldSignature("com.priberio.android.liteeditor.node.NodeFragment.routerProvideStrategy")
  public static void injectRouterProvideStrategy(NodeFragment instance,
      EditorRouterProvideStrategy routerProvideStrategy) {
    instance.routerProvideStrategy = routerProvideStrategy;
  }

  @InjectedFieldSignature("com.priberio.android.liteeditor.node.NodeFragment.imageLoader")
  public static void injectImageLoader(NodeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
