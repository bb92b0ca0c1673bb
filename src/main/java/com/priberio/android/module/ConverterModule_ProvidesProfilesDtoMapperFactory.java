/*
 * Supplies the ProfilesDto-to-Profiles mapper, composed from two smaller mappers, one for paging
 * data and one for single profiles. Each get() resolves the paging mapper first, then the profile
 * mapper, in argument order, and passes both to ConverterModule.providesProfilesDtoMapper; a null
 * result throws NullPointerException. Nothing is kept between calls, so each get() reruns that
 * sequence with whatever the two providers return.
 */
package com.priberio.android.module;

import com.priberio.authorization.core.model.Profile;
import com.priberio.authorization.core.model.Profiles;
import com.priberio.authorization.core.network.models.ProfileDto;
import com.priberio.authorization.core.network.models.ProfilesDto;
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
public final class ConverterModule_ProvidesProfilesDtoMapperFactory implements Factory<DtoMapper<ProfilesDto, Profiles>> {
  private final ConverterModule module;

  /**
   * Source of the PagingDto-to-Paging mapper; queried on every get(), before the profile provider.
   */
  private final Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider;

  /**
   * Source of the per-item ProfileDto-to-Profile mapper; queried after the paging provider on
   * every get().
   */
  private final Provider<DtoMapper<ProfileDto, Profile>> profileDtoMapperProvider;

  public ConverterModule_ProvidesProfilesDtoMapperFactory(ConverterModule module,
      Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider,
      Provider<DtoMapper<ProfileDto, Profile>> profileDtoMapperProvider) {
    this.module = module;
    this.pagingMapperProvider = pagingMapperProvider;
    this.profileDtoMapperProvider = profileDtoMapperProvider;
  }

  @Override
  public DtoMapper<ProfilesDto, Profiles> get() {
    return providesProfilesDtoMapper(module, pagingMapperProvider.get(), profileDtoMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are stored unresolved, so a provider that cannot
   * supply a mapper fails only when get() runs, not here.
   */
  public static ConverterModule_ProvidesProfilesDtoMapperFactory create(ConverterModule module,
      Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider,
      Provider<DtoMapper<ProfileDto, Profile>> profileDtoMapperProvider) {
    return new ConverterModule_ProvidesProfilesDtoMapperFactory(module, pagingMapperProvider, profileDtoMapperProvider);
  }

  /**
   * Lets a caller that already holds both mappers build the list mapper directly; arguments go
   * paging first, then profile, matching the module method's order.
   */
  public static DtoMapper<ProfilesDto, Profiles> providesProfilesDtoMapper(ConverterModule instance,
      DtoMapper<PagingDto, Paging> pagingMapper, DtoMapper<ProfileDto, Profile> profileDtoMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfilesDtoMapper(pagingMapper, profileDtoMapper));
  }
}
