/*
 * Supplies the StoriesRepository, which ApiModule.providesStoriesRepository builds from a Retrofit
 * instance, a StoriesDataStorage, a StoriesDto-to-Stories mapper and an Android Context.
 * Construction stores only the module and the four providers. get() reads each provider once in
 * that order and passes the values to the static helper, which turns a null result into an
 * exception. The binding is marked singleton-scoped in its metadata, but this class keeps no
 * instance of its own, so each direct get() call runs the module method again.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.api.network.dto.StoriesDto;
import com.priberio.android.api.notifications.StoriesRepository;
import com.priberio.android.model.notification.Stories;
import com.priberio.android.storage.stories.StoriesDataStorage;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApiModule_ProvidesStoriesRepositoryFactory implements Factory<StoriesRepository> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<StoriesDataStorage> storiesDataStorageProvider;

  private final Provider<DtoMapper<StoriesDto, Stories>> storiesMapperProvider;

  /**
   * Source of the Context argument. The application-context qualifier recorded in the class
   * metadata belongs to this dependency, the only Context taken here.
   */
  private final Provider<Context> contextProvider;

  public ApiModule_ProvidesStoriesRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<StoriesDataStorage> storiesDataStorageProvider,
      Provider<DtoMapper<StoriesDto, Stories>> storiesMapperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.storiesDataStorageProvider = storiesDataStorageProvider;
    this.storiesMapperProvider = storiesMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StoriesRepository get() {
    // The Context is resolved last. If an earlier provider throws, no Context is fetched and no
    // repository is built.
    return providesStoriesRepository(module, retrofitProvider.get(), storiesDataStorageProvider.get(), storiesMapperProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvidesStoriesRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<StoriesDataStorage> storiesDataStorageProvider,
      Provider<DtoMapper<StoriesDto, Stories>> storiesMapperProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvidesStoriesRepositoryFactory(module, retrofitProvider, storiesDataStorageProvider, storiesMapperProvider, contextProvider);
  }

  public static StoriesRepository providesStoriesRepository(ApiModule instance, Retrofit retrofit,
      StoriesDataStorage storiesDataStorage, DtoMapper<StoriesDto, Stories> storiesMapper,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesStoriesRepository(retrofit, storiesDataStorage, storiesMapper, context));
  }
}
