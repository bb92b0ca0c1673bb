/*
 * Creates TutorialNodeViewModel objects from a tutorial repository provider. get fetches the
 * repository and delegates to newInstance, which calls the constructor.
 */
package com.priberio.android.liteeditor.node;

import com.priberio.android.repository.LiteEditorTutorialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialNodeViewModel_Factory implements Factory<TutorialNodeViewModel> {
  private final Provider<LiteEditorTutorialRepository> tutorialRepositoryProvider;

  public TutorialNodeViewModel_Factory(
      Provider<LiteEditorTutorialRepository> tutorialRepositoryProvider) {
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
  }

  @Override
  public TutorialNodeViewModel get() {
    // Each call builds a new view model. Whether the repository object is shared between view
    // models is decided by the provider alone.
    return newInstance(tutorialRepositoryProvider.get());
  }

  public static TutorialNodeViewModel_Factory create(
      Provider<LiteEditorTutorialRepository> tutorialRepositoryProvider) {
    return new TutorialNodeViewModel_Factory(tutorialRepositoryProvider);
  }

  // Static constructor wrapper for callers that already hold a repository.
  public static TutorialNodeViewModel newInstance(LiteEditorTutorialRepository tutorialRepository) {
    return new TutorialNodeViewModel(tutorialRepository);
  }
}
