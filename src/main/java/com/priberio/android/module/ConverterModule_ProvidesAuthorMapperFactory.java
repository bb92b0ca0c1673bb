/*
 * Supplies Dagger with the AuthorDto-to-Author mapper. get() forwards to the static helper, which
 * calls ConverterModule.providesAuthorMapper with no dependencies and null-checks the result. No
 * instance is kept, so each get() calls the module again.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.AuthorDto;
import com.priberio.android.model.author.Author;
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
public final class ConverterModule_ProvidesAuthorMapperFactory implements Factory<DtoMapper<AuthorDto, Author>> {
  private final ConverterModule module;

  public ConverterModule_ProvidesAuthorMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<AuthorDto, Author> get() {
    return providesAuthorMapper(module);
  }

  public static ConverterModule_ProvidesAuthorMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesAuthorMapperFactory(module);
  }

  public static DtoMapper<AuthorDto, Author> providesAuthorMapper(ConverterModule instance) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorMapper());
  }
}
