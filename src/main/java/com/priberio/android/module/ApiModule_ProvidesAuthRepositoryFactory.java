/*
 * Builds AuthRepository for injection from four dependencies: a Retrofit instance, an AuthManager,
 * a parser for ErrorResponse bodies and a mapper from ProfileDto to Profile. create() wraps the
 * module and the four providers. get() pulls one value from each provider and passes them to the
 * static providesAuthRepository, which calls the module and rejects a null result.
 */
package com.priberio.android.module;

import com.priberio.authorization.core.model.Profile;
import com.priberio.authorization.core.network.AuthManager;
import com.priberio.authorization.core.network.AuthRepository;
import com.priberio.authorization.core.network.models.ProfileDto;
import com.priberio.core.mappers.DtoMapper;
import com.priberio.core.models.ErrorResponse;
import com.priberio.core.retrofit.parser.RetrofitParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesAuthRepositoryFactory implements Factory<AuthRepository> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuthManager> authManagerProvider;

  // Parser that turns Retrofit error bodies into ErrorResponse objects; it is passed to the module
  // method unchanged.
  private final Provider<RetrofitParser<ErrorResponse>> errorParserProvider;

  private final Provider<DtoMapper<ProfileDto, Profile>> profileMapperProvider;

  public ApiModule_ProvidesAuthRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<AuthManager> authManagerProvider,
      Provider<RetrofitParser<ErrorResponse>> errorParserProvider,
      Provider<DtoMapper<ProfileDto, Profile>> profileMapperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.authManagerProvider = authManagerProvider;
    this.errorParserProvider = errorParserProvider;
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override
  public AuthRepository get() {
    // On every call the providers are asked in argument order, Retrofit first and the profile
    // mapper last; nothing is cached in this factory.
    return providesAuthRepository(module, retrofitProvider.get(), authManagerProvider.get(), errorParserProvider.get(), profileMapperProvider.get());
  }

  public static ApiModule_ProvidesAuthRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<AuthManager> authManagerProvider,
      Provider<RetrofitParser<ErrorResponse>> errorParserProvider,
      Provider<DtoMapper<ProfileDto, Profile>> profileMapperProvider) {
    return new ApiModule_ProvidesAuthRepositoryFactory(module, retrofitProvider, authManagerProvider, errorParserProvider, profileMapperProvider);
  }

  public static AuthRepository providesAuthRepository(ApiModule instance, Retrofit retrofit,
      AuthManager authManager, RetrofitParser<ErrorResponse> errorParser,
      DtoMapper<ProfileDto, Profile> profileMapper) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this method get
    // either a repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthRepository(retrofit, authManager, errorParser, profileMapper));
  }
}
