/*
 * Fills the two injectable fields of CodeEnteringViewModelFactory, an AuthRepository and a
 * BaseSchedulerProvider, from Provider instances given at construction. injectMembers asks each
 * provider for a value at call time and assigns it through the static per-field methods. Those
 * methods can also be called directly to set one field. The injector keeps only the two providers
 * and no other state.
 */
package com.priberio.android.ui.fragments.code;

import com.priberio.authorization.core.network.AuthRepository;
import com.priberio.core.concurrency.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeEnteringViewModelFactory_MembersInjector implements MembersInjector<CodeEnteringViewModelFactory> {
  // Held as providers rather than values, so each injectMembers call fetches an instance at that
  // moment; whether it is a new object depends on the provider.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public CodeEnteringViewModelFactory_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<CodeEnteringViewModelFactory> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new CodeEnteringViewModelFactory_MembersInjector(authRepositoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(CodeEnteringViewModelFactory instance) {
    // Sets authRepository before schedulerProvider and calls each provider's get once per
    // injection.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.priberio.android.ui.fragments.code.CodeEnteringViewModelFactory.authRepository")
  public static void injectAuthRepository(CodeEnteringViewModelFactory instance,
      AuthRepository authRepository) {
    // Writes the field directly, so the field must not be private and must be visible within this
    // package.
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.priberio.android.ui.fragments.code.CodeEnteringViewModelFactory.schedulerProvider")
  public static void injectSchedulerProvider(CodeEnteringViewModelFactory instance,
      BaseSchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
