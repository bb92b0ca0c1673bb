/*
 * Builds AllReviewsViewModel instances for dependency injection from three Providers: a reviews
 * repository, a metrics manager and an auth repository. The static create method wraps the
 * providers in a factory. Each get call then asks every provider for a value and passes the three,
 * in constructor order, to newInstance, which calls the constructor directly. The providers sit in
 * final fields and are never replaced, so one factory can produce many view models.
 */
package com.priberio.android.reviews;

import com.priberio.android.api.review.ReviewsRepository;
import com.priberio.authorization.core.network.AuthRepository;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllReviewsViewModel_Factory implements Factory<AllReviewsViewModel> {
  private final Provider<ReviewsRepository> reviewsRepositoryProvider;

  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AllReviewsViewModel_Factory(Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<MetricsManager> metricsManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.metricsManagerProvider = metricsManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AllReviewsViewModel get() {
    // Each call pulls from the providers anew, so whether view models share a repository depends
    // only on the scoping behind each Provider, not on this factory.
    return newInstance(reviewsRepositoryProvider.get(), metricsManagerProvider.get(), authRepositoryProvider.get());
  }

  public static AllReviewsViewModel_Factory create(
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<MetricsManager> metricsManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AllReviewsViewModel_Factory(reviewsRepositoryProvider, metricsManagerProvider, authRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a view model without Providers;
   * the argument order must match the AllReviewsViewModel constructor.
   */
  public static AllReviewsViewModel newInstance(ReviewsRepository reviewsRepository,
      MetricsManager metricsManager, AuthRepository authRepository) {
    return new AllReviewsViewModel(reviewsRepository, metricsManager, authRepository);
  }
}
