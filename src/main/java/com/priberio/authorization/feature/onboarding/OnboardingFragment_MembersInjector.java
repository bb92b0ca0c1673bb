/*
 * Fills an OnboardingFragment's injectable fields from a metrics manager provider and an auth
 * service provider. injectMembers sets the base fragment's metrics manager first and then the
 * fragment's own AuthService. Each injection reads both providers again.
 */
package com.priberio.authorization.feature.onboarding;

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
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<AuthService> authServiceProvider;

  public OnboardingFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<AuthService> authServiceProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<AuthService> authServiceProvider) {
    return new OnboardingFragment_MembersInjector(metricsManagerProvider, authServiceProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // The base class is filled first, so both fields are set once injectMembers returns.
    BaseFragment_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Writes straight to the field, so authService must remain reachable from this package. The
   * annotation names the exact field it fills.
   */
  @InjectedFieldSignature("com.priberio.authorization.feature.onboarding.OnboardingFragment.authService")
  public static void injectAuthService(OnboardingFragment instance, AuthService authService) {
    instance.authService = authService;
  }
}
