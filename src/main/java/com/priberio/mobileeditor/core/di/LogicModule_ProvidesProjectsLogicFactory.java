/*
 * Supplies ProjectsLogic from LogicModule.providesProjectsLogic, combining a ProjectRepository
 * with an EditorLogic. These inputs chain down through the other factories: EditorLogic needs the
 * control and node repositories, and ProjectRepository needs the database. Each get() requests
 * both providers again, repository first, and reruns the module method, caching nothing here. The
 * qualifier metadata names com.priberio.core.di.Actual.
 */
package com.priberio.mobileeditor.core.di;

import com.priberio.mobileeditor.core.logic.EditorLogic;
import com.priberio.mobileeditor.core.logic.ProjectsLogic;
import com.priberio.mobileeditor.core.repository.ProjectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.priberio.core.di.Actual")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LogicModule_ProvidesProjectsLogicFactory implements Factory<ProjectsLogic> {
  private final LogicModule module;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<EditorLogic> editorLogicProvider;

  public LogicModule_ProvidesProjectsLogicFactory(LogicModule module,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<EditorLogic> editorLogicProvider) {
    this.module = module;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.editorLogicProvider = editorLogicProvider;
  }

  @Override
  public ProjectsLogic get() {
    // Resolving editorLogicProvider can in turn resolve repositories, the database and the
    // executor, so a single get() call may trigger a deep chain of provider calls.
    return providesProjectsLogic(module, projectRepositoryProvider.get(), editorLogicProvider.get());
  }

  public static LogicModule_ProvidesProjectsLogicFactory create(LogicModule module,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<EditorLogic> editorLogicProvider) {
    return new LogicModule_ProvidesProjectsLogicFactory(module, projectRepositoryProvider, editorLogicProvider);
  }

  public static ProjectsLogic providesProjectsLogic(LogicModule instance,
      ProjectRepository projectRepository, EditorLogic editorLogic) {
    // Throws NullPointerException if the module returns null instead of a ProjectsLogic.
    return Preconditions.checkNotNullFromProvides(instance.providesProjectsLogic(projectRepository, editorLogic));
  }
}
