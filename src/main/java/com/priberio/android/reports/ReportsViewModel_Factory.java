/*
 * Creates ReportsViewModel instances from two providers, one for the ReportsRepository and one for
 * the BaseSchedulerProvider. The get method resolves both and passes them to newInstance, which
 * calls the view model constructor; create builds a factory from the two providers.
 */
package com.priberio.android.reports;

import com.priberio.android.api.reports.ReportsRepository;
import com.priberio.core.concurrency.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  private final Provider<ReportsRepository> reportsRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public ReportsViewModel_Factory(Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.reportsRepositoryProvider = reportsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReportsViewModel get() {
    // Both providers are queried on every call and each call returns a new view model.
    return newInstance(reportsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ReportsViewModel_Factory create(
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // Parameter order matches the constructor's, repository first and schedulers second.
    return new ReportsViewModel_Factory(reportsRepositoryProvider, schedulerProvider);
  }

  public static ReportsViewModel newInstance(ReportsRepository reportsRepository,
      BaseSchedulerProvider schedulerProvider) {
    // Also usable without providers when both dependencies are already available.
    return new ReportsViewModel(reportsRepository, schedulerProvider);
  }
}
