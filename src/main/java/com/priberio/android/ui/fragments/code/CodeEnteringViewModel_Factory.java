/*
 * Creates CodeEnteringViewModel instances whose only constructor argument is an AuthRepository.
 * get pulls a repository from the stored Provider on each call and passes it to newInstance, so
 * every call builds a new view model. create and newInstance are static entry points for building
 * the factory, or a view model without a factory.
 */
package com.priberio.android.ui.fragments.code;

import com.priberio.authorization.core.network.AuthRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeEnteringViewModel_Factory implements Factory<CodeEnteringViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public CodeEnteringViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CodeEnteringViewModel get() {
    // Asks the provider on every call rather than caching the repository.
    return newInstance(authRepositoryProvider.get());
  }

  public static CodeEnteringViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new CodeEnteringViewModel_Factory(authRepositoryProvider);
  }

  public static CodeEnteringViewModel newInstance(AuthRepository authRepository) {
    return new CodeEnteringViewModel(authRepository);
  }
}
