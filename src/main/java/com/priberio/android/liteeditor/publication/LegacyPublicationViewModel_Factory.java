/*
 * Builds LegacyPublicationViewModel instances from a draft repository and a scheduler provider.
 * get resolves both providers and passes the values to newInstance, the single place the
 * constructor is called.
 */
package com.priberio.android.liteeditor.publication;

import com.priberio.android.repository.DraftRepository;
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
public final class LegacyPublicationViewModel_Factory implements Factory<LegacyPublicationViewModel> {
  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public LegacyPublicationViewModel_Factory(Provider<DraftRepository> draftRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LegacyPublicationViewModel get() {
    // A new view model is constructed on every call. Both providers are queried again each time.
    return newInstance(draftRepositoryProvider.get(), schedulerProvider.get());
  }

  // Returns a new factory wrapping the given providers. Nothing is cached.
  public static LegacyPublicationViewModel_Factory create(
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new LegacyPublicationViewModel_Factory(draftRepositoryProvider, schedulerProvider);
  }

  // Static, so code that already has both dependencies can create the view model without a
  // factory.
  public static LegacyPublicationViewModel newInstance(DraftRepository draftRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new LegacyPublicationViewModel(draftRepository, schedulerProvider);
  }
}
