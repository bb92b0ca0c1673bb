/*
 * Sets the two injectable fields of an InteractivePreviewFragment from providers captured at
 * construction. injectMembers first hands the metrics manager to the base fragment's injector. It
 * then writes the routing strategy into the fragment's own field.
 */
package com.priberio.android.liteeditor.preview;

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
public final class InteractivePreviewFragment_MembersInjector implements MembersInjector<InteractivePreviewFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  // Resolved only when injectMembers runs, once per injection.
  private final Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider;

  public InteractivePreviewFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.routerProvideStrategyProvider = routerProvideStrategyProvider;
  }

  public static MembersInjector<InteractivePreviewFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<EditorRouterProvideStrategy> routerProvideStrategyProvider) {
    return new InteractivePreviewFragment_MembersInjector(metricsManagerProvider, routerProvideStrategyProvider);
  }

  @Override
  public void injectMembers(InteractivePreviewFragment instance) {
    // The base-class field is filled first, then the subclass field. Each provider is called
    // exactly once per injection.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectRouterProvideStrategy(instance, routerProvideStrategyProvider.get());
  }

  // Writes the field directly, so the target field cannot be private. It can be used alone when
  // only the routing strategy needs to be set.
  @InjectedFieldSignature("com.priberio.android.liteeditor.preview.InteractivePreviewFragment.routerProvideStrategy")
  public static void injectRouterProvideStrategy(InteractivePreviewFragment instance,
      EditorRouterProvideStrategy routerProvideStrategy) {
    instance.routerProvideStrategy = routerProvideStrategy;
  }
}
