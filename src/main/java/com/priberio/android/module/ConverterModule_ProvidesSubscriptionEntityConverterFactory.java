/*
 * Supplies the EntityMapper from SubProfileEntity to SubProfile by calling
 * ConverterModule.providesSubscriptionEntityConverter. get() forwards the stored module to the
 * static helper, which calls the module and rejects a null result, so both routes share one path.
 */
package com.priberio.android.module;

import com.priberio.android.database.entity.SubProfileEntity;
import com.priberio.android.model.subs.SubProfile;
import com.priberio.core.mappers.EntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesSubscriptionEntityConverterFactory implements Factory<EntityMapper<SubProfileEntity, SubProfile>> {
  private final ConverterModule module;

  public ConverterModule_ProvidesSubscriptionEntityConverterFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public EntityMapper<SubProfileEntity, SubProfile> get() {
    // The module is called again on every get(), and this class holds no cached mapper, so whether
    // callers share one mapper is decided by the module or by whatever wraps this factory.
    return providesSubscriptionEntityConverter(module);
  }

  public static ConverterModule_ProvidesSubscriptionEntityConverterFactory create(
      ConverterModule module) {
    return new ConverterModule_ProvidesSubscriptionEntityConverterFactory(module);
  }

  public static EntityMapper<SubProfileEntity, SubProfile> providesSubscriptionEntityConverter(
      ConverterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // mapper never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionEntityConverter());
  }
}
