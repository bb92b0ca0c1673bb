/*
 * Sets the two injectable fields of a LegacyPublicationFragment from providers captured at
 * construction. injectMembers first passes the metrics manager to the base fragment's injector. It
 * then assigns the routing strategy to the fragment's own field.
 */
package com.priberio.android.liteeditor.publication;

import com.priberio.android.liteeditor.node.EditorRouterProvideStrategy;
import com.priberio.core.base.BaseFragment_MembersInjector;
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
public final class LegacyPublicationFragment_MembersInjector implements MembersInjector<LegacyPublicationFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  // Resolved only inside injectMembers, once per injection.
  private final Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider;

  public LegacyPublicationFragment_MembersInjector(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.routerProvideStrategyProvider = routerProvideStrategyProvider;
  }

  public static MembersInjector<LegacyPublicationFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider) {
    return new LegacyPublicationFragment_MembersInjector(metricsManagerProvider, routerProvideStrategyProvider);
  }

  @Override
  public void injectMembers(LegacyPublicationFragment instance) {
    // The base-class field is filled before the subclass field, with one provider call for each.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectRouterProvideStrategy(instance, routerProvideStrategyProvider.get());
  }

  // Writes the field directly, so it must be visible from this package. It can be called alone to
  // set just the routing strategy.
  @InjectedFieldSignature("com.priberio.android.liteeditor.publication.LegacyPublicationFragment.routerProvideStrategy")
  public static void injectRouterProvideStrategy(LegacyPublicationFragment instance,
      EditorRouterProvideStrategy routerProvideStrategy) {
    instance.routerProvideStrategy = routerProvideStrategy;
  }
}
