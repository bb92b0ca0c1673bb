/*
 * Fills the injectable fields of an AuthorizationByEmailFragment from two providers. injectMembers
 * first sets the metrics manager through the base fragment's injector and then sets the fragment's
 * own AuthService field. Both providers are read on each call, so whether instances are shared
 * between fragments depends on how those providers are scoped.
 */
package com.priberio.authorization.feature.authorization;

import com.priberio.core.base.BaseFragment_MembersInjector;
import com.priberio.mobileservices.auth.AuthService;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthorizationByEmailFragment_MembersInjector implements MembersInjector<AuthorizationByEmailFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<AuthService> authServiceProvider;

  public AuthorizationByEmailFragment_MembersInjector(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<AuthService> authServiceProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<AuthorizationByEmailFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<AuthService> authServiceProvider) {
    return new AuthorizationByEmailFragment_MembersInjector(metricsManagerProvider, authServiceProvider);
  }

  @Override
  public void injectMembers(AuthorizationByEmailFragment instance) {
    // The base-class field is filled before the subclass field, following the class hierarchy. The
    // fragment should not use either field until injectMembers has returned.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Assigns the field directly, so authService cannot be private and must stay visible from this
   * package. The annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.priberio.authorization.feature.authorization.AuthorizationByEmailFragment.authService")
  public static void injectAuthService(AuthorizationByEmailFragment instance,
      AuthService authService) {
    instance.authService = authService;
  }
}
