/*
 * Supplies a mapper whose type runs from FollowStatusEnum to Integer by calling
 * ConverterModule.providesProfileFollowStatusMapper on each get(), with no inputs and no caching.
 * Its type parameters are in the opposite order to the Integer-to-FollowStatusEnum mapper that the
 * profile and subscription factories take as input.
 */
package com.priberio.android.module;

import com.priberio.authorization.core.network.FollowStatusEnum;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesProfileFollowStatusMapperFactory implements Factory<DtoMapper<FollowStatusEnum, Integer>> {
  private final ConverterModule module;

  public ConverterModule_ProvidesProfileFollowStatusMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<FollowStatusEnum, Integer> get() {
    return providesProfileFollowStatusMapper(module);
  }

  public static ConverterModule_ProvidesProfileFollowStatusMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesProfileFollowStatusMapperFactory(module);
  }

  /**
   * Static path with the same check as get(): NullPointerException if the module method returns
   * null.
   */
  public static DtoMapper<FollowStatusEnum, Integer> providesProfileFollowStatusMapper(
      ConverterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileFollowStatusMapper());
  }
}
