/*
 * Supplies the StoryDto-to-Story mapper by calling ConverterModule.providesStoryDtoMapper on each
 * get(), with no other inputs and no caching. The stories list factory takes a provider of this
 * same mapper type.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.StoryDto;
import com.priberio.android.model.notification.Story;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesStoryDtoMapperFactory implements Factory<DtoMapper<StoryDto, Story>> {
  /**
   * Only state of the factory; set once in the constructor.
   */
  private final ConverterModule module;

  public ConverterModule_ProvidesStoryDtoMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<StoryDto, Story> get() {
    return providesStoryDtoMapper(module);
  }

  public static ConverterModule_ProvidesStoryDtoMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesStoryDtoMapperFactory(module);
  }

  /**
   * Static form with the same check as get(): NullPointerException if the module returns null.
   */
  public static DtoMapper<StoryDto, Story> providesStoryDtoMapper(ConverterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoryDtoMapper());
  }
}
