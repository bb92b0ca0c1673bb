/*
 * Builds MainNavigationViewModel instances from seven providers: feed position, user credentials,
 * profile interactor, profile data, watch-and-rate storage, main tutorial and metrics. create
 * wraps the providers in a factory. On every call, get takes one value from each provider in
 * constructor order and passes them to newInstance, which calls the constructor directly. Unlike
 * PublicationViewModel_Factory, this binding records no qualifier, so each dependency is resolved
 * by its type alone.
 */
package com.priberio.android.mainnavigationmenu;

import com.priberio.android.repository.FeedPositionRepository;
import com.priberio.android.repository.MainTutorialRepository;
import com.priberio.android.storage.profile.ProfileDataStorage;
import com.priberio.android.storage.profile.WatchAndRateDataStorage;
import com.priberio.authorization.core.interactor.ProfileInteractor;
import com.priberio.authorization.core.usercredentials.UserCredentialsStorage;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, so each get call builds a separate view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainNavigationViewModel_Factory implements Factory<MainNavigationViewModel> {
  // Providers are stored rather than values so that every get call resolves the dependencies
  // again. Unscoped bindings can then give each view model its own objects, while scoped ones keep
  // returning their shared instance.
  private final Provider<FeedPositionRepository> feedPositionRepositoryProvider;

  private final Provider<UserCredentialsStorage> userCredentialsStorageProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<ProfileDataStorage> profileDataStorageProvider;

  private final Provider<WatchAndRateDataStorage> watchAndRatingStorageProvider;

  private final Provider<MainTutorialRepository> mainTutorialRepositoryProvider;

  private final Provider<MetricsManager> metricsManagerProvider;

  // The parameter order here, in create and in newInstance follows the view model's constructor.
  // All seven types are distinct, so swapping two arguments fails to compile instead of wiring the
  // wrong object.
  public MainNavigationViewModel_Factory(
      Provider<FeedPositionRepository> feedPositionRepositoryProvider,
      Provider<UserCredentialsStorage> userCredentialsStorageProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ProfileDataStorage> profileDataStorageProvider,
      Provider<WatchAndRateDataStorage> watchAndRatingStorageProvider,
      Provider<MainTutorialRepository> mainTutorialRepositoryProvider,
      Provider<MetricsManager> metricsManagerProvider) {
    this.feedPositionRepositoryProvider = feedPositionRepositoryProvider;
    this.userCredentialsStorageProvider = userCredentialsStorageProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.profileDataStorageProvider = profileDataStorageProvider;
    this.watchAndRatingStorageProvider = watchAndRatingStorageProvider;
    this.mainTutorialRepositoryProvider = mainTutorialRepositoryProvider;
    this.metricsManagerProvider = metricsManagerProvider;
  }

  @Override
  public MainNavigationViewModel get() {
    // The seven get calls run left to right. If, say, the fourth provider throws, construction
    // stops, the three objects already obtained are dropped and the remaining providers are never
    // asked.
    return newInstance(feedPositionRepositoryProvider.get(), userCredentialsStorageProvider.get(), profileInteractorProvider.get(), profileDataStorageProvider.get(), watchAndRatingStorageProvider.get(), mainTutorialRepositoryProvider.get(), metricsManagerProvider.get());
  }

  // Static entry that builds a factory from providers alone. It holds the providers and calls none
  // of them until get runs.
  public static MainNavigationViewModel_Factory create(
      Provider<FeedPositionRepository> feedPositionRepositoryProvider,
      Provider<UserCredentialsStorage> userCredentialsStorageProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ProfileDataStorage> profileDataStorageProvider,
      Provider<WatchAndRateDataStorage> watchAndRatingStorageProvider,
      Provider<MainTutorialRepository> mainTutorialRepositoryProvider,
      Provider<MetricsManager> metricsManagerProvider) {
    return new MainNavigationViewModel_Factory(feedPositionRepositoryProvider, userCredentialsStorageProvider, profileInteractorProvider, profileDataStorageProvider, watchAndRatingStorageProvider, mainTutorialRepositoryProvider, metricsManagerProvider);
  }

  // Skips the providers entirely, so callers such as tests can pass prepared objects. It does no
  // null checks of its own and leaves those to the constructor.
  public static MainNavigationViewModel newInstance(
      FeedPositionRepository feedPositionRepository,
      UserCredentialsStorage userCredentialsStorage, ProfileInteractor profileInteractor,
      ProfileDataStorage profileDataStorage, WatchAndRateDataStorage watchAndRatingStorage,
      MainTutorialRepository mainTutorialRepository, MetricsManager metricsManager) {
    return new MainNavigationViewModel(feedPositionRepository, userCredentialsStorage, profileInteractor, profileDataStorage, watchAndRatingStorage, mainTutorialRepository, metricsManager);
  }
}
