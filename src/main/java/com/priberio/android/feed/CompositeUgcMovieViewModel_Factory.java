/*
 * Builds CompositeUgcMovieViewModel instances from eight dependencies. The constructor, or the
 * create shortcut, stores one Provider per dependency, and each get call pulls a value from every
 * provider and passes them to newInstance, which calls the view model constructor. newInstance can
 * also be called directly with ready values, skipping the providers. The argument order (auth,
 * subscriptions, likes, reports, movies, feed interactions storage, ads helper, scheduler) must
 * match the view model constructor in the constructor, create, get and newInstance.
 */
package com.priberio.android.feed;

import com.priberio.android.api.likes.LikesRepository;
import com.priberio.android.api.movies.MoviesRepository;
import com.priberio.android.api.reports.ReportsRepository;
import com.priberio.android.api.subscriptions.SubscriptionsRepository;
import com.priberio.android.feed.ads.AdsHelper;
import com.priberio.android.storage.feedinfo.FeedInteractionsInfoStorage;
import com.priberio.authorization.core.network.AuthRepository;
import com.priberio.core.concurrency.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompositeUgcMovieViewModel_Factory implements Factory<CompositeUgcMovieViewModel> {
  /**
   * The fields hold Providers rather than values, so each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<FeedInteractionsInfoStorage> feedInteractionsInfoStorageProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Nothing is called on the providers here, so a provider that fails only shows the failure when
   * get is called.
   */
  public CompositeUgcMovieViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<FeedInteractionsInfoStorage> feedInteractionsInfoStorageProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.feedInteractionsInfoStorageProvider = feedInteractionsInfoStorageProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CompositeUgcMovieViewModel get() {
    // Every call resolves all eight providers again and constructs a new view model; the factory
    // caches nothing, so two calls return two distinct instances.
    return newInstance(authRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), likesRepositoryProvider.get(), reportsRepositoryProvider.get(), moviesRepositoryProvider.get(), feedInteractionsInfoStorageProvider.get(), adsHelperProvider.get(), schedulerProvider.get());
  }

  /**
   * Does the same as calling the public constructor with the same eight providers in the same
   * order.
   */
  public static CompositeUgcMovieViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<ReportsRepository> reportsRepositoryProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<FeedInteractionsInfoStorage> feedInteractionsInfoStorageProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CompositeUgcMovieViewModel_Factory(authRepositoryProvider, subscriptionsRepositoryProvider, likesRepositoryProvider, reportsRepositoryProvider, moviesRepositoryProvider, feedInteractionsInfoStorageProvider, adsHelperProvider, schedulerProvider);
  }

  /**
   * Passes its arguments straight to the constructor without any null checks, so a null argument
   * reaches the view model as it is.
   */
  public static CompositeUgcMovieViewModel newInstance(AuthRepository authRepository,
      SubscriptionsRepository subscriptionsRepository, LikesRepository likesRepository,
      ReportsRepository reportsRepository, MoviesRepository moviesRepository,
      FeedInteractionsInfoStorage feedInteractionsInfoStorage, AdsHelper adsHelper,
      BaseSchedulerProvider scheduler) {
    return new CompositeUgcMovieViewModel(authRepository, subscriptionsRepository, likesRepository, reportsRepository, moviesRepository, feedInteractionsInfoStorage, adsHelper, scheduler);
  }
}
