/*
 * Supplies a PriberioNavigationRouter that AppModule.providesPriberioNavigationRouter builds from
 * a CurrentActivityProvider. The provider is stored at construction and read only when get() runs,
 * so the router receives whatever that provider yields at that moment. No scope is recorded for
 * the router itself, so each get() builds through the module again.
 */
package com.priberio.android.module;

import com.priberio.core.navigation.PriberioNavigationRouter;
import com.priberio.core.utils.CurrentActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesPriberioNavigationRouterFactory implements Factory<PriberioNavigationRouter> {
  private final AppModule module;

  /**
   * Despite its name, this field is a Provider wrapping a CurrentActivityProvider, not the
   * CurrentActivityProvider itself; get() unwraps it.
   */
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public AppModule_ProvidesPriberioNavigationRouterFactory(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public PriberioNavigationRouter get() {
    return providesPriberioNavigationRouter(module, currentActivityProvider.get());
  }

  public static AppModule_ProvidesPriberioNavigationRouterFactory create(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new AppModule_ProvidesPriberioNavigationRouterFactory(module, currentActivityProvider);
  }

  public static PriberioNavigationRouter providesPriberioNavigationRouter(AppModule instance,
      CurrentActivityProvider currentActivityProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPriberioNavigationRouter(currentActivityProvider));
  }
}
