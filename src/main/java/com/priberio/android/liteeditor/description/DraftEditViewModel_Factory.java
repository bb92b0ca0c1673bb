/*
 * Builds a DraftEditViewModel from a DraftRepository and a BaseSchedulerProvider. get takes one
 * value from each stored provider and passes both to newInstance, which calls the view model
 * constructor; newInstance can also be called directly when both values are already at hand.
 */
package com.priberio.android.liteeditor.description;

import com.priberio.android.repository.DraftRepository;
import com.priberio.core.concurrency.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DraftEditViewModel_Factory implements Factory<DraftEditViewModel> {
  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public DraftEditViewModel_Factory(Provider<DraftRepository> draftRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DraftEditViewModel get() {
    // Both providers are asked on every get call, so whether instances are shared depends on how
    // those providers were bound.
    return newInstance(draftRepositoryProvider.get(), schedulerProvider.get());
  }

  public static DraftEditViewModel_Factory create(
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new DraftEditViewModel_Factory(draftRepositoryProvider, schedulerProvider);
  }

  public static DraftEditViewModel newInstance(DraftRepository draftRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new DraftEditViewModel(draftRepository, schedulerProvider);
  }
}
