/*
 * Builds GraphViewModel instances from providers of EditorLogic and ProjectsLogic. create only
 * stores the providers and requests nothing. get asks both providers for values on each call and
 * passes them to newInstance, so each call yields a new view model.
 */
package com.priberio.mobileeditor.feature.graph;

import com.priberio.mobileeditor.core.logic.EditorLogic;
import com.priberio.mobileeditor.core.logic.ProjectsLogic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.priberio.core.di.Legacy")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphViewModel_Factory implements Factory<GraphViewModel> {
  private final Provider<EditorLogic> editorLogicProvider;

  private final Provider<ProjectsLogic> projectsLogicProvider;

  public GraphViewModel_Factory(Provider<EditorLogic> editorLogicProvider,
      Provider<ProjectsLogic> projectsLogicProvider) {
    this.editorLogicProvider = editorLogicProvider;
    this.projectsLogicProvider = projectsLogicProvider;
  }

  @Override
  public GraphViewModel get() {
    // The editor logic goes first and the projects logic second, matching the parameter order of
    // newInstance and the GraphViewModel constructor.
    return newInstance(editorLogicProvider.get(), projectsLogicProvider.get());
  }

  public static GraphViewModel_Factory create(Provider<EditorLogic> editorLogicProvider,
      Provider<ProjectsLogic> projectsLogicProvider) {
    return new GraphViewModel_Factory(editorLogicProvider, projectsLogicProvider);
  }

  // Constructs a view model directly from values already in hand, without going through the
  // providers.
  public static GraphViewModel newInstance(EditorLogic editorLogic, ProjectsLogic projectsLogic) {
    return new GraphViewModel(editorLogic, projectsLogic);
  }
}
