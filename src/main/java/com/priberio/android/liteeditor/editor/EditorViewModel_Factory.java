/*
 * Builds EditorViewModel instances from three providers, resolving each one on every get call and
 * passing the results to the constructor through newInstance. Its empty scope metadata means
 * nothing is cached here, so every request yields a new view model.
 */
package com.priberio.android.liteeditor.editor;

import com.priberio.android.liteeditor.DraftValidator;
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
public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DraftValidator> draftValidatorProvider;

  private final Provider<BaseSchedulerProvider> schedulersProvider;

  public EditorViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<DraftValidator> draftValidatorProvider,
      Provider<BaseSchedulerProvider> schedulersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.draftValidatorProvider = draftValidatorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public EditorViewModel get() {
    // Providers are resolved in constructor parameter order. If any of them throws, no view model
    // is created.
    return newInstance(authRepositoryProvider.get(), draftValidatorProvider.get(), schedulersProvider.get());
  }

  /**
   * Stores the providers only, so nothing is resolved until get runs.
   */
  public static EditorViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<DraftValidator> draftValidatorProvider,
      Provider<BaseSchedulerProvider> schedulersProvider) {
    return new EditorViewModel_Factory(authRepositoryProvider, draftValidatorProvider, schedulersProvider);
  }

  /**
   * Direct constructor call for callers that already hold the three dependencies.
   */
  public static EditorViewModel newInstance(AuthRepository authRepository,
      DraftValidator draftValidator, BaseSchedulerProvider schedulers) {
    return new EditorViewModel(authRepository, draftValidator, schedulers);
  }
}
