/*
 * Builds UgcFeedViewModel instances from six dependencies. One Provider per dependency is stored
 * at construction, and get resolves them all and forwards the values to newInstance, which invokes
 * the view model constructor. create is an equivalent static path to the constructor, and
 * newInstance can be used on its own with values already in hand. The order (auth, movies, main
 * tutorial, schedulers, feed position, ads helper) is shared by the constructor, create, get and
 * newInstance.
 */
package com.priberio.android.feed;

import com.priberio.android.api.movies.MoviesRepository;
import com.priberio.android.feed.ads.AdsHelper;
import com.priberio.android.repository.FeedPositionRepository;
import com.priberio.android.repository.MainTutorialRepository;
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
public final class UgcFeedViewModel_Factory implements Factory<UgcFeedViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MoviesRepository> moviesRepositoryProvider;

  private final Provider<MainTutorialRepository> mainTutorialRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulersProvider;

  private final Provider<FeedPositionRepository> feedPositionRepositoryProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * Stores the providers only; no dependency is created until get runs.
   */
  public UgcFeedViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<MainTutorialRepository> mainTutorialRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulersProvider,
      Provider<FeedPositionRepository> feedPositionRepositoryProvider,
      Provider<AdsHelper> adsHelperProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.moviesRepositoryProvider = moviesRepositoryProvider;
    this.mainTutorialRepositoryProvider = mainTutorialRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.feedPositionRepositoryProvider = feedPositionRepositoryProvider;
    this.adsHelperProvider = adsHelperProvider;
  }

  @Override
  public UgcFeedViewModel get() {
    // Each call resolves every provider anew in the listed order and returns a new view model.
    return newInstance(authRepositoryProvider.get(), moviesRepositoryProvider.get(), mainTutorialRepositoryProvider.get(), schedulersProvider.get(), feedPositionRepositoryProvider.get(), adsHelperProvider.get());
  }

  public static UgcFeedViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<MoviesRepository> moviesRepositoryProvider,
      Provider<MainTutorialRepository> mainTutorialRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulersProvider,
      Provider<FeedPositionRepository> feedPositionRepositoryProvider,
      Provider<AdsHelper> adsHelperProvider) {
    return new UgcFeedViewModel_Factory(authRepositoryProvider, moviesRepositoryProvider, mainTutorialRepositoryProvider, schedulersProvider, feedPositionRepositoryProvider, adsHelperProvider);
  }

  /**
   * The parameter named schedulersProvider is a resolved BaseSchedulerProvider, not a javax
   * Provider, so it must be passed as a value.
   */
  public static UgcFeedViewModel newInstance(AuthRepository authRepository,
      MoviesRepository moviesRepository, MainTutorialRepository mainTutorialRepository,
      BaseSchedulerProvider schedulersProvider, FeedPositionRepository feedPositionRepository,
      AdsHelper adsHelper) {
    // No null checks are made; the values go straight to the view model constructor in the same
    // order.
    return new UgcFeedViewModel(authRepository, moviesRepository, mainTutorialRepository, schedulersProvider, feedPositionRepository, adsHelper);
  }
}
