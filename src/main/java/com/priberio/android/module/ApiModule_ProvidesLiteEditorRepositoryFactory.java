/*
 * Provides LiteEditorRepository by passing the module and a Retrofit instance from its provider to
 * ApiModule.providesLiteEditorRepository. The static method can be called directly with a ready
 * Retrofit, while get() fetches Retrofit on every call.
 */
package com.priberio.android.module;

import com.priberio.android.api.liteeditor.LiteEditorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesLiteEditorRepositoryFactory implements Factory<LiteEditorRepository> {
  private final ApiModule module;

  // Held as a provider so Retrofit is resolved lazily inside get().
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesLiteEditorRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiteEditorRepository get() {
    return providesLiteEditorRepository(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesLiteEditorRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesLiteEditorRepositoryFactory(module, retrofitProvider);
  }

  public static LiteEditorRepository providesLiteEditorRepository(ApiModule instance,
      Retrofit retrofit) {
    // A null repository from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesLiteEditorRepository(retrofit));
  }
}
