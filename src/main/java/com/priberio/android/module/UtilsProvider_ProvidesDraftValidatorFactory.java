/*
 * Builds a DraftValidator from a DraftRepository, an EditorRepository and a ChapterNodesValidator,
 * all obtained from providers when get() runs and passed to UtilsProvider.providesDraftValidator.
 * The validator input is the same ChapterNodesValidator type that
 * UtilsProvider_ProvidesChapterNodesValidatorFactory supplies. The result is null-checked before
 * it is returned.
 */
package com.priberio.android.module;

import com.priberio.android.liteeditor.ChapterNodesValidator;
import com.priberio.android.liteeditor.DraftValidator;
import com.priberio.android.repository.DraftRepository;
import com.priberio.android.repository.EditorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() pulls all three dependencies again and asks the module
 * again for a validator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsProvider_ProvidesDraftValidatorFactory implements Factory<DraftValidator> {
  private final UtilsProvider module;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  private final Provider<ChapterNodesValidator> chapterNodesValidatorProvider;

  public UtilsProvider_ProvidesDraftValidatorFactory(UtilsProvider module,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<ChapterNodesValidator> chapterNodesValidatorProvider) {
    this.module = module;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
    this.chapterNodesValidatorProvider = chapterNodesValidatorProvider;
  }

  @Override
  public DraftValidator get() {
    // The providers are called in argument order: draft repository, editor repository, then
    // chapter validator. An exception from an earlier one stops the later ones from being
    // requested.
    return providesDraftValidator(module, draftRepositoryProvider.get(), editorRepositoryProvider.get(), chapterNodesValidatorProvider.get());
  }

  public static UtilsProvider_ProvidesDraftValidatorFactory create(UtilsProvider module,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<ChapterNodesValidator> chapterNodesValidatorProvider) {
    return new UtilsProvider_ProvidesDraftValidatorFactory(module, draftRepositoryProvider, editorRepositoryProvider, chapterNodesValidatorProvider);
  }

  public static DraftValidator providesDraftValidator(UtilsProvider instance,
      DraftRepository draftRepository, EditorRepository editorRepository,
      ChapterNodesValidator chapterNodesValidator) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDraftValidator(draftRepository, editorRepository, chapterNodesValidator));
  }
}
