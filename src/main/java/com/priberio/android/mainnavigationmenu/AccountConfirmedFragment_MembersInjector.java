/*
 * Sets the single injected field of an AccountConfirmedFragment, its MetricsManager. injectMembers
 * takes one instance from the provider per call and writes it through the static setter. The
 * setter writes the field directly, so the field must stay non-private, and it can also be called
 * with a prepared MetricsManager.
 */
package com.priberio.android.mainnavigationmenu;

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
public final class AccountConfirmedFragment_MembersInjector implements MembersInjector<AccountConfirmedFragment> {
  private final Provider<MetricsManager> metricsManagerProvider;

  public AccountConfirmedFragment_MembersInjector(Provider<MetricsManager> metricsManagerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
  }

  public static MembersInjector<AccountConfirmedFragment> create(
      Provider<MetricsManager> metricsManagerProvider) {
    return new AccountConfirmedFragment_MembersInjector(metricsManagerProvider);
  }

  @Override
  public void injectMembers(AccountConfirmedFragment instance) {
    // The provider is asked on each call. Whether repeated injections share one manager therefore
    // depends on the binding's scope.
    injectMetricsManager(instance, metricsManagerProvider.get());
  }

  // The string must match AccountConfirmedFragment.metricsManager exactly and must be renamed with
  // the field.
  @InjectedFieldSignature("com.priberio.android.mainnavigationmenu.AccountConfirmedFragment.metricsManager")
  public static void injectMetricsManager(AccountConfirmedFragment instance,
      MetricsManager metricsManager) {
    instance.metricsManager = metricsManager;
  }
}
