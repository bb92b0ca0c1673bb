/*
 * Builds SearchViewModel instances for dependency injection from three Providers: a metrics
 * manager, a movies repository and a subscriptions repository. The static create method wraps the
 * providers in a factory. Each get call asks every provider for a value and passes the three to
 * newInstance, which calls the constructor directly. The providers are held in final fields, so
 * one factory can produce many view models.
 */
package com.priberio.android.search;

import com.priberio.android.api.movies.MoviesRepository;
import com.priberio.android.api.subscriptions.SubscriptionsRepository;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public SearchViewModel_Factory(Provider<MetricsManager> metricsManagerProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.metricsManagerProvider = metricsManagerProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call pulls fresh values, so sharing between view models depends only on how each
    // Provider is scoped.
    return newInstance(metricsManagerProvider.get(), moviesRepositoryProvider.get(), subscriptionsRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<MetricsManager> metricsManagerProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new SearchViewModel_Factory(metricsManagerProvider, moviesRepositoryProvider, subscriptionsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers; the parameter order here,
   * metrics manager first, must match the SearchViewModel constructor.
   */
  public static SearchViewModel newInstance(MetricsManager metricsManager,
      MoviesRepository moviesRepository, SubscriptionsRepository subscriptionsRepository) {
    return new SearchViewModel(metricsManager, moviesRepository, subscriptionsRepository);
  }
}
