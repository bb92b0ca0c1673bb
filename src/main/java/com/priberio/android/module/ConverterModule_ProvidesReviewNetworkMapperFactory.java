/*
 * Supplies the ReviewDto-to-Review mapper by calling ConverterModule.providesReviewNetworkMapper
 * each time get() runs, with no other inputs and no caching. A null from the module raises
 * NullPointerException at that call.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.ReviewDto;
import com.priberio.android.model.likesreviews.Review;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesReviewNetworkMapperFactory implements Factory<DtoMapper<ReviewDto, Review>> {
  /**
   * Only state of the factory; set once in the constructor and read on every get().
   */
  private final ConverterModule module;

  public ConverterModule_ProvidesReviewNetworkMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<ReviewDto, Review> get() {
    return providesReviewNetworkMapper(module);
  }

  public static ConverterModule_ProvidesReviewNetworkMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesReviewNetworkMapperFactory(module);
  }

  /**
   * Shared by get() and by callers holding only the module, so both paths get the same null check.
   */
  public static DtoMapper<ReviewDto, Review> providesReviewNetworkMapper(ConverterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesReviewNetworkMapper());
  }
}
