/*
 * Sets the splash activity's three injected fields from providers. metricsManager is set through
 * BaseActivity_MembersInjector, since that field belongs to the superclass. notificationRepository
 * and schedulerProvider are set through the setters here. injectMembers reads each provider once
 * per call, in that order.
 */
package com.priberio.android.startup;

import com.priberio.android.api.notifications.NotificationRepository;
import com.priberio.android.base.BaseActivity_MembersInjector;
import com.priberio.core.concurrency.BaseSchedulerProvider;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * The constructor only stores the providers; no value is fetched until injectMembers runs.
   */
  public SplashScreenActivity_MembersInjector(Provider<MetricsManager> metricsManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<MetricsManager> metricsManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new SplashScreenActivity_MembersInjector(metricsManagerProvider, notificationRepositoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The superclass field is set first by reusing BaseActivity's own setter, so its access rules
    // stay with BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMetricsManager(instance, metricsManagerProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.startup.SplashScreenActivity.notificationRepository")
  public static void injectNotificationRepository(SplashScreenActivity instance,
      NotificationRepository notificationRepository) {
    // Direct assignment requires notificationRepository to be non-private in SplashScreenActivity.
    instance.notificationRepository = notificationRepository;
  }

  @InjectedFieldSignature("com.priberio.android.startup.SplashScreenActivity.schedulerProvider")
  public static void injectSchedulerProvider(SplashScreenActivity instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
