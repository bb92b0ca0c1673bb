/*
 * Builds PublicationViewModel instances from three providers: an AuthRepository, a ProjectsLogic
 * and a DraftUploadServiceStarter. The static create method wraps the providers in a factory. On
 * every call, get takes one value from each provider and hands them to newInstance, which calls
 * the constructor in the fixed order auth, projects, upload starter. Callers that already hold the
 * three objects can call newInstance directly and skip the providers.
 */
package com.priberio.android.liteeditor.publication;

import com.priberio.android.liteeditor.service.DraftUploadServiceStarter;
import com.priberio.authorization.core.network.AuthRepository;
import com.priberio.mobileeditor.core.logic.ProjectsLogic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata has no value, so this binding is unscoped and every get call builds a new
 * view model.
 */
@ScopeMetadata
@QualifierMetadata("com.priberio.core.di.Actual")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PublicationViewModel_Factory implements Factory<PublicationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProjectsLogic> projectsLogicProvider;

  private final Provider<DraftUploadServiceStarter> uploadServiceStarterProvider;

  public PublicationViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProjectsLogic> projectsLogicProvider,
      Provider<DraftUploadServiceStarter> uploadServiceStarterProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.projectsLogicProvider = projectsLogicProvider;
    this.uploadServiceStarterProvider = uploadServiceStarterProvider;
  }

  @Override
  public PublicationViewModel get() {
    // The three providers are asked left to right on each call. Whether the objects are shared or
    // new depends on each provider's own scope, not on this factory. If one provider throws, no
    // view model is built.
    return newInstance(authRepositoryProvider.get(), projectsLogicProvider.get(), uploadServiceStarterProvider.get());
  }

  public static PublicationViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProjectsLogic> projectsLogicProvider,
      Provider<DraftUploadServiceStarter> uploadServiceStarterProvider) {
    return new PublicationViewModel_Factory(authRepositoryProvider, projectsLogicProvider, uploadServiceStarterProvider);
  }

  public static PublicationViewModel newInstance(AuthRepository authRepository,
      ProjectsLogic projectsLogic, DraftUploadServiceStarter uploadServiceStarter) {
    return new PublicationViewModel(authRepository, projectsLogic, uploadServiceStarter);
  }
}
