/*
 * Fills the editor fragment's injected fields from two providers. The metrics manager belongs to
 * the base fragment and is set through that class's own injector, while the navigation router is
 * assigned directly here. injectMembers asks each provider for a value on every call and sets the
 * base-class field first.
 */
package com.priberio.mobileeditor.feature.editor;

import com.priberio.core.base.BaseFragment_MembersInjector;
import com.priberio.core.navigation.PriberioNavigationRouter;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditorFragment_MembersInjector implements MembersInjector<EditorFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<PriberioNavigationRouter> priberioNavigationRouterProvider;

  public EditorFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<PriberioNavigationRouter> priberioNavigationRouterProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.priberioNavigationRouterProvider = priberioNavigationRouterProvider;
  }

  public static MembersInjector<EditorFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<PriberioNavigationRouter> priberioNavigationRouterProvider) {
    return new EditorFragment_MembersInjector(metricsManagerProvider, priberioNavigationRouterProvider);
  }

  @Override
  public void injectMembers(EditorFragment instance) {
    // The base-class field is set before the fragment's own field, so superclass members are in
    // place before subclass members.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectPriberioNavigationRouter(instance, priberioNavigationRouterProvider.get());
  }

  @InjectedFieldSignature("com.priberio.mobileeditor.feature.editor.EditorFragment.priberioNavigationRouter")
  public static void injectPriberioNavigationRouter(EditorFragment instance,
      PriberioNavigationRouter priberioNavigationRouter) {
    // A plain field assignment, so the field must be visible from this package. The method is
    // static, so it can be called with just the fragment and the router, without an instance of
    // this injector.
    instance.priberioNavigationRouter = priberioNavigationRouter;
  }
}
