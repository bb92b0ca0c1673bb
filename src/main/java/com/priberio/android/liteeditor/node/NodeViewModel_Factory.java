/*
 * Builds NodeViewModel instances from an editor interactor and a scheduler provider supplied
 * through Dagger providers. get resolves both providers on every call and hands the values to
 * newInstance, which is the one place the constructor is invoked.
 */
package com.priberio.android.liteeditor.node;

import com.priberio.android.interactor.EditorInteractor;
import com.priberio.core.concurrency.BaseSchedulerProvider;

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
public final class NodeViewModel_Factory implements Factory<NodeViewModel> {
  private final Provider<EditorInteractor> editorInteractorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public NodeViewModel_Factory(Provider<EditorInteractor> editorInteractorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.editorInteractorProvider = editorInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NodeViewModel get() {
    // No view model is cached. Each get call asks both providers again and constructs a new
    // NodeViewModel.
    return newInstance(editorInteractorProvider.get(), schedulerProvider.get());
  }

  // Returns a new factory for each call and keeps the providers as given.
  public static NodeViewModel_Factory create(Provider<EditorInteractor> editorInteractorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new NodeViewModel_Factory(editorInteractorProvider, schedulerProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without a
  // factory object.
  public static NodeViewModel newInstance(EditorInteractor editorInteractor,
      BaseSchedulerProvider schedulerProvider) {
    return new NodeViewModel(editorInteractor, schedulerProvider);
  }
}
