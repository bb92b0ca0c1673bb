/*
 * Builds a ProfileInteractor from an auth repository, a subscriptions repository and two local
 * repositories, using the module's providesProfileInteractor method. get() takes the four
 * dependencies from their providers and hands them to the static method, which calls the module
 * and rejects a null result. The class holds no cached instance, so each get() asks the module for
 * a new interactor unless whoever holds the factory caches it.
 */
package com.priberio.android.module;

import com.priberio.android.api.subscriptions.SubscriptionsRepository;
import com.priberio.android.repository.LocalLikeStatusRepository;
import com.priberio.android.repository.ProfileSubscriptionsLocalRepository;
import com.priberio.authorization.core.interactor.ProfileInteractor;
import com.priberio.authorization.core.network.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvidesProfileInteractorFactory implements Factory<ProfileInteractor> {
  /**
   * Module instance whose provides method does the actual construction; the same instance serves
   * every get() call.
   */
  private final InteractorModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<LocalLikeStatusRepository> localLikeStatusRepositoryProvider;

  private final Provider<ProfileSubscriptionsLocalRepository> profileSubscriptionsLocalRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public InteractorModule_ProvidesProfileInteractorFactory(InteractorModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<LocalLikeStatusRepository> localLikeStatusRepositoryProvider,
      Provider<ProfileSubscriptionsLocalRepository> profileSubscriptionsLocalRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.localLikeStatusRepositoryProvider = localLikeStatusRepositoryProvider;
    this.profileSubscriptionsLocalRepositoryProvider = profileSubscriptionsLocalRepositoryProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Java evaluates the arguments left to right, so the auth repository is resolved first and the
    // profile subscriptions local repository last; a failure in any provider stops the chain
    // before the module is called.
    return providesProfileInteractor(module, authRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), localLikeStatusRepositoryProvider.get(), profileSubscriptionsLocalRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesProfileInteractorFactory create(
      InteractorModule module, Provider<AuthRepository> authRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<LocalLikeStatusRepository> localLikeStatusRepositoryProvider,
      Provider<ProfileSubscriptionsLocalRepository> profileSubscriptionsLocalRepositoryProvider) {
    return new InteractorModule_ProvidesProfileInteractorFactory(module, authRepositoryProvider, subscriptionsRepositoryProvider, localLikeStatusRepositoryProvider, profileSubscriptionsLocalRepositoryProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this directly; a null from the
   * module's method makes checkNotNullFromProvides throw a NullPointerException instead of passing
   * null on.
   */
  public static ProfileInteractor providesProfileInteractor(InteractorModule instance,
      AuthRepository authRepository, SubscriptionsRepository subscriptionsRepository,
      LocalLikeStatusRepository localLikeStatusRepository,
      ProfileSubscriptionsLocalRepository profileSubscriptionsLocalRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileInteractor(authRepository, subscriptionsRepository, localLikeStatusRepository, profileSubscriptionsLocalRepository));
  }
}
