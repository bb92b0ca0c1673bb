/*
 * Sets nine fields of an IAPApp from providers handed in at construction. injectMembers takes one
 * value from each provider with get and passes it to a public static setter for that field. The
 * setters can also be called on their own with an explicit value. The providers themselves are
 * kept, not their values, so each injectMembers call fetches values anew according to each
 * binding's scope. The projectsLogic value carries the Actual qualifier.
 */
package com.priberio.android.startup;

import com.priberio.android.api.liteeditor.LiteEditorRepository;
import com.priberio.android.liteeditor.service.DraftUploadServiceStarter;
import com.priberio.android.repository.DraftRepository;
import com.priberio.android.storage.draft.DraftUploadInfoStorage;
import com.priberio.core.concurrency.BaseSchedulerProvider;
import com.priberio.core.di.Actual;
import com.priberio.core.utils.CurrentActivityProvider;
import com.priberio.core.version.api.VersionRepository;
import com.priberio.mobileeditor.core.logic.ProjectsLogic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records Actual as the qualifier used among the injected fields, matching the annotation on
 * injectProjectsLogic.
 */
@QualifierMetadata("com.priberio.core.di.Actual")
@DaggerGenerated
public final class IAPApp_MembersInjector implements MembersInjector<IAPApp> {
  /**
   * One provider per injected field of IAPApp, each kept until injectMembers asks it for a value.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DraftUploadServiceStarter> draftUploadServiceStarterProvider;

  private final Provider<DraftUploadInfoStorage> draftUploadStorageProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<LiteEditorRepository> liteEditorRepoProvider;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<ProjectsLogic> projectsLogicProvider;

  /**
   * Providers are stored without null checks; a null one fails only when injectMembers calls get
   * on it.
   */
  public IAPApp_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<DraftUploadServiceStarter> draftUploadServiceStarterProvider,
      Provider<DraftUploadInfoStorage> draftUploadStorageProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<LiteEditorRepository> liteEditorRepoProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<ProjectsLogic> projectsLogicProvider) {
    this.retrofitProvider = retrofitProvider;
    this.draftUploadServiceStarterProvider = draftUploadServiceStarterProvider;
    this.draftUploadStorageProvider = draftUploadStorageProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.liteEditorRepoProvider = liteEditorRepoProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.projectsLogicProvider = projectsLogicProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the same nine-parameter order.
   */
  public static MembersInjector<IAPApp> create(Provider<Retrofit> retrofitProvider,
      Provider<DraftUploadServiceStarter> draftUploadServiceStarterProvider,
      Provider<DraftUploadInfoStorage> draftUploadStorageProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<LiteEditorRepository> liteEditorRepoProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<ProjectsLogic> projectsLogicProvider) {
    return new IAPApp_MembersInjector(retrofitProvider, draftUploadServiceStarterProvider, draftUploadStorageProvider, baseSchedulerProvider, currentActivityProvider, liteEditorRepoProvider, draftRepositoryProvider, versionRepositoryProvider, projectsLogicProvider);
  }

  @Override
  public void injectMembers(IAPApp instance) {
    // Fields are set in declaration order; if a get throws, the later fields stay unset, since no
    // step catches the failure.
    injectRetrofit(instance, retrofitProvider.get());
    injectDraftUploadServiceStarter(instance, draftUploadServiceStarterProvider.get());
    injectDraftUploadStorage(instance, draftUploadStorageProvider.get());
    // This field is a Provider whose value is itself a scheduler provider; get unwraps only the
    // outer Provider.
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
    injectLiteEditorRepo(instance, liteEditorRepoProvider.get());
    injectDraftRepository(instance, draftRepositoryProvider.get());
    injectVersionRepository(instance, versionRepositoryProvider.get());
    injectProjectsLogic(instance, projectsLogicProvider.get());
  }

  /**
   * Assigns the field directly, so IAPApp.retrofit must not be private; the annotation names the
   * target field.
   */
  @InjectedFieldSignature("com.priberio.android.startup.IAPApp.retrofit")
  public static void injectRetrofit(IAPApp instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  /**
   * Each setter is public and static, so another injector can reuse it, as
   * SplashScreenActivity_MembersInjector does with BaseActivity_MembersInjector.
   */
  @InjectedFieldSignature("com.priberio.android.startup.IAPApp.draftUploadServiceStarter")
  public static void injectDraftUploadServiceStarter(IAPApp instance,
      DraftUploadServiceStarter draftUploadServiceStarter) {
    instance.draftUploadServiceStarter = draftUploadServiceStarter;
  }

  @InjectedFieldSignature("com.priberio.android.startup.IAPApp.draftUploadStorage")
  public static void injectDraftUploadStorage(IAPApp instance,
      DraftUploadInfoStorage draftUploadStorage) {
    instance.draftUploadStorage = draftUploadStorage;
  }

  @InjectedFieldSignature("com.priberio.android.startup.IAPApp.baseSchedulerProvider")
  public static void injectBaseSchedulerProvider(IAPApp instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  @InjectedFieldSignature("com.priberio.android.startup.IAPApp.currentActivityProvider")
  public static void injectCurrentActivityProvider(IAPApp instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }

  @InjectedFieldSignature("com.priberio.android.startup.IAPApp.liteEditorRepo")
  public static void injectLiteEditorRepo(IAPApp instance, LiteEditorRepository liteEditorRepo) {
    instance.liteEditorRepo = liteEditorRepo;
  }

  @InjectedFieldSignature("com.priberio.android.startup.IAPApp.draftRepository")
  public static void injectDraftRepository(IAPApp instance, DraftRepository draftRepository) {
    instance.draftRepository = draftRepository;
  }

  @InjectedFieldSignature("com.priberio.android.startup.IAPApp.versionRepository")
  public static void injectVersionRepository(IAPApp instance, VersionRepository versionRepository) {
    instance.versionRepository = versionRepository;
  }

  /**
   * Actual mirrors the qualifier on IAPApp.projectsLogic, so the value given here is expected to
   * come from the Actual-qualified ProjectsLogic binding.
   */
  @Actual
  @InjectedFieldSignature("com.priberio.android.startup.IAPApp.projectsLogic")
  public static void injectProjectsLogic(IAPApp instance, ProjectsLogic projectsLogic) {
    instance.projectsLogic = projectsLogic;
  }
}
