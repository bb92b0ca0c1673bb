/*
 * Supplies the StoriesDto-to-Stories mapper, built from a single-story mapper and, unlike the
 * other list mapper factories here, with no paging mapper. Each get() resolves the story provider
 * and passes its mapper to ConverterModule.providesStoriesDtoMapper; a null result throws
 * NullPointerException. Nothing is cached between calls.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.StoriesDto;
import com.priberio.android.api.network.dto.StoryDto;
import com.priberio.android.model.notification.Stories;
import com.priberio.android.model.notification.Story;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesStoriesDtoMapperFactory implements Factory<DtoMapper<StoriesDto, Stories>> {
  private final ConverterModule module;

  /**
   * Source of the per-item StoryDto-to-Story mapper; resolved inside get(), so its current value
   * is used each time.
   */
  private final Provider<DtoMapper<StoryDto, Story>> storyMapperProvider;

  public ConverterModule_ProvidesStoriesDtoMapperFactory(ConverterModule module,
      Provider<DtoMapper<StoryDto, Story>> storyMapperProvider) {
    this.module = module;
    this.storyMapperProvider = storyMapperProvider;
  }

  @Override
  public DtoMapper<StoriesDto, Stories> get() {
    return providesStoriesDtoMapper(module, storyMapperProvider.get());
  }

  public static ConverterModule_ProvidesStoriesDtoMapperFactory create(ConverterModule module,
      Provider<DtoMapper<StoryDto, Story>> storyMapperProvider) {
    return new ConverterModule_ProvidesStoriesDtoMapperFactory(module, storyMapperProvider);
  }

  /**
   * Static entry taking an already resolved story mapper, with the same null check as get().
   */
  public static DtoMapper<StoriesDto, Stories> providesStoriesDtoMapper(ConverterModule instance,
      DtoMapper<StoryDto, Story> storyMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoriesDtoMapper(storyMapper));
  }
}
