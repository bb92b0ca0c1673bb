/*
 * Supplies the ReviewsDto-to-Reviews mapper, composed from a paging mapper and a single-review
 * mapper. On each get() the paging provider is resolved first, then the review provider, and both
 * results go in that order to ConverterModule.providesReviewsDtoMapper; a null result throws
 * NullPointerException. No value is cached, so every get() runs the whole sequence again.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.ReviewDto;
import com.priberio.android.api.network.dto.ReviewsDto;
import com.priberio.android.model.likesreviews.Review;
import com.priberio.android.model.likesreviews.Reviews;
import com.priberio.core.mappers.DtoMapper;
import com.priberio.core.paging.Paging;
import com.priberio.core.paging.PagingDto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesReviewsDtoMapperFactory implements Factory<DtoMapper<ReviewsDto, Reviews>> {
  private final ConverterModule module;

  /**
   * Source of the PagingDto-to-Paging mapper; queried on every get(), before the review provider.
   */
  private final Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider;

  /**
   * Source of the per-item ReviewDto-to-Review mapper; queried after the paging provider on every
   * get().
   */
  private final Provider<DtoMapper<ReviewDto, Review>> reviewMapperProvider;

  public ConverterModule_ProvidesReviewsDtoMapperFactory(ConverterModule module,
      Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider,
      Provider<DtoMapper<ReviewDto, Review>> reviewMapperProvider) {
    this.module = module;
    this.pagingMapperProvider = pagingMapperProvider;
    this.reviewMapperProvider = reviewMapperProvider;
  }

  @Override
  public DtoMapper<ReviewsDto, Reviews> get() {
    return providesReviewsDtoMapper(module, pagingMapperProvider.get(), reviewMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; providers are stored unresolved, so a missing mapper shows up
   * only when get() runs.
   */
  public static ConverterModule_ProvidesReviewsDtoMapperFactory create(ConverterModule module,
      Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider,
      Provider<DtoMapper<ReviewDto, Review>> reviewMapperProvider) {
    return new ConverterModule_ProvidesReviewsDtoMapperFactory(module, pagingMapperProvider, reviewMapperProvider);
  }

  /**
   * For callers that already hold both mappers; the arguments, paging then review, are passed to
   * the module method in that order.
   */
  public static DtoMapper<ReviewsDto, Reviews> providesReviewsDtoMapper(ConverterModule instance,
      DtoMapper<PagingDto, Paging> pagingMapper, DtoMapper<ReviewDto, Review> reviewMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesReviewsDtoMapper(pagingMapper, reviewMapper));
  }
}
