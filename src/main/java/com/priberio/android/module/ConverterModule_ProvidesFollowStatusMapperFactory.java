/*
 * Supplies Dagger with a mapper from Integer to FollowStatusEnum, built by
 * ConverterModule.providesFollowStatusMapper with no dependencies. Its direction is the reverse of
 * the FollowStatusEnum-to-Integer mapper that the add-or-remove factory needs, so by type it
 * cannot satisfy that dependency. Each get() calls the module again.
 */
package com.priberio.android.module;

import com.priberio.authorization.core.network.FollowStatusEnum;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConverterModule_ProvidesFollowStatusMapperFactory implements Factory<DtoMapper<Integer, FollowStatusEnum>> {
  private final ConverterModule module;

  public ConverterModule_ProvidesFollowStatusMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<Integer, FollowStatusEnum> get() {
    return providesFollowStatusMapper(module);
  }

  public static ConverterModule_ProvidesFollowStatusMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesFollowStatusMapperFactory(module);
  }

  public static DtoMapper<Integer, FollowStatusEnum> providesFollowStatusMapper(
      ConverterModule instance) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFollowStatusMapper());
  }
}
