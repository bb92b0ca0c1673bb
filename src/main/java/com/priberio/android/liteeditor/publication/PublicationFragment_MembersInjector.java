/*
 * Fills the injectable fields of an existing PublicationFragment. injectMembers takes a
 * MetricsManager and an EditorRouterProvideStrategy from the stored providers and writes them into
 * the fragment. The metrics field is inherited from the base fragment, so its assignment goes
 * through BaseFragment_MembersInjector, while injectRouterProvideStrategy sets the fragment's own
 * router strategy field.
 */
package com.priberio.android.liteeditor.publication;

import com.priberio.android.liteeditor.node.EditorRouterProvideStrategy;
import com.priberio.core.base.BaseFragment_MembersInjector;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PublicationFragment_MembersInjector implements MembersInjector<PublicationFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider;

  public PublicationFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.routerProvideStrategyProvider = routerProvideStrategyProvider;
  }

  public static MembersInjector<PublicationFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider) {
    return new PublicationFragment_MembersInjector(metricsManagerProvider, routerProvideStrategyProvider);
  }

  @Override
  public void injectMembers(PublicationFragment instance) {
    // The inherited base-fragment field is filled before the fragment's own field, and each
    // provider is asked once per injectMembers call.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectRouterProvideStrategy(instance, routerProvideStrategyProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.liteeditor.publication.PublicationFragment.routerProvideStrategy")
  public static void injectRouterProvideStrategy(PublicationFragment instance,
      EditorRouterProvideStrategy routerProvideStrategy) {
    // This is a direct field write, so routerProvideStrategy must not be private in
    // PublicationFragment.
    instance.routerProvideStrategy = routerProvideStrategy;
  }
}
