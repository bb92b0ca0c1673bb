/*
 * Builds DraftViewModel instances for Dagger from one Provider per constructor dependency, pulling
 * a value from each provider whenever an instance is requested. The create method wraps the nine
 * providers into a factory. Then get resolves them in the constructor's parameter order and hands
 * them to newInstance, which does the plain constructor call. The injected path and the direct
 * path therefore build the view model the same way. The factory holds no state beyond the
 * providers it was given.
 */
package com.priberio.android.liteeditor.draft;

import com.priberio.android.interactor.DraftInteractor;
import com.priberio.android.liteeditor.DraftValidator;
import com.priberio.android.liteeditor.service.DraftUploadServiceStarter;
import com.priberio.android.repository.DraftRepository;
import com.priberio.android.storage.draft.DraftUploadInfoStorage;
import com.priberio.core.concurrency.BaseSchedulerProvider;
import com.priberio.mobileeditor.core.logic.EditorLogic;
import com.priberio.mobileeditor.core.logic.ProjectsLogic;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata with no value marks the binding as unscoped, so this factory caches nothing and
 * every get call produces a new DraftViewModel.
 */
@ScopeMetadata
@QualifierMetadata("com.priberio.core.di.Actual")
@DaggerGenerated
public final class DraftViewModel_Factory implements Factory<DraftViewModel> {
  /**
   * Providers are stored instead of values so that each dependency is resolved at the moment get
   * runs. A scoped binding may return a shared object, while an unscoped one yields a new object
   * on each call.
   */
  private final Provider<DraftInteractor> interactorProvider;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<DraftUploadInfoStorage> draftUploadInfoStorageProvider;

  private final Provider<DraftUploadServiceStarter> draftUploadServiceStarterProvider;

  private final Provider<DraftValidator> draftValidatorProvider;

  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<ProjectsLogic> projectsLogicProvider;

  private final Provider<EditorLogic> editorLogicProvider;

  public DraftViewModel_Factory(Provider<DraftInteractor> interactorProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<DraftUploadInfoStorage> draftUploadInfoStorageProvider,
      Provider<DraftUploadServiceStarter> draftUploadServiceStarterProvider,
      Provider<DraftValidator> draftValidatorProvider,
      Provider<MetricsManager> metricsManagerProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<ProjectsLogic> projectsLogicProvider, Provider<EditorLogic> editorLogicProvider) {
    this.interactorProvider = interactorProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.draftUploadInfoStorageProvider = draftUploadInfoStorageProvider;
    this.draftUploadServiceStarterProvider = draftUploadServiceStarterProvider;
    this.draftValidatorProvider = draftValidatorProvider;
    this.metricsManagerProvider = metricsManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.projectsLogicProvider = projectsLogicProvider;
    this.editorLogicProvider = editorLogicProvider;
  }

  @Override
  public DraftViewModel get() {
    // Each provider is queried exactly once per view model, in the same order as the constructor
    // parameters. If any provider throws, the exception propagates and no view model is produced.
    return newInstance(interactorProvider.get(), draftRepositoryProvider.get(), draftUploadInfoStorageProvider.get(), draftUploadServiceStarterProvider.get(), draftValidatorProvider.get(), metricsManagerProvider.get(), schedulerProvider.get(), projectsLogicProvider.get(), editorLogicProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so no dependency is created until get is
   * called.
   */
  public static DraftViewModel_Factory create(Provider<DraftInteractor> interactorProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<DraftUploadInfoStorage> draftUploadInfoStorageProvider,
      Provider<DraftUploadServiceStarter> draftUploadServiceStarterProvider,
      Provider<DraftValidator> draftValidatorProvider,
      Provider<MetricsManager> metricsManagerProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<ProjectsLogic> projectsLogicProvider, Provider<EditorLogic> editorLogicProvider) {
    return new DraftViewModel_Factory(interactorProvider, draftRepositoryProvider, draftUploadInfoStorageProvider, draftUploadServiceStarterProvider, draftValidatorProvider, metricsManagerProvider, schedulerProvider, projectsLogicProvider, editorLogicProvider);
  }

  /**
   * Direct construction for callers that already hold the dependency instances. The argument order
   * must match the DraftViewModel constructor exactly.
   */
  public static DraftViewModel newInstance(DraftInteractor interactor,
      DraftRepository draftRepository, DraftUploadInfoStorage draftUploadInfoStorage,
      DraftUploadServiceStarter draftUploadServiceStarter, DraftValidator draftValidator,
      MetricsManager metricsManager, BaseSchedulerProvider scheduler,
      ProjectsLogic projectsLogic, EditorLogic editorLogic) {
    return new DraftViewModel(interactor, draftRepository, draftUploadInfoStorage, draftUploadServiceStarter, draftValidator, metricsManager, scheduler, projectsLogic, editorLogic);
  }
}
