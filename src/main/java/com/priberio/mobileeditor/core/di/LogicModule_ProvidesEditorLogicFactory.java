/*
 * Supplies EditorLogic by combining a ControlRepository and a NodeRepository from their providers
 * through LogicModule.providesEditorLogic. The qualifier metadata names
 * com.priberio.core.di.Actual. On every get() both repositories are requested again and the module
 * method runs again; this class stores no result. The ProjectsLogic factory takes a Provider of
 * EditorLogic, which places EditorLogic values beneath project logic in the dependency chain.
 */
package com.priberio.mobileeditor.core.di;

import com.priberio.mobileeditor.core.logic.EditorLogic;
import com.priberio.mobileeditor.core.repository.ControlRepository;
import com.priberio.mobileeditor.core.repository.NodeRepository;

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
public final class LogicModule_ProvidesEditorLogicFactory implements Factory<EditorLogic> {
  private final LogicModule module;

  private final Provider<ControlRepository> controlRepositoryProvider;

  private final Provider<NodeRepository> nodeRepositoryProvider;

  public LogicModule_ProvidesEditorLogicFactory(LogicModule module,
      Provider<ControlRepository> controlRepositoryProvider,
      Provider<NodeRepository> nodeRepositoryProvider) {
    this.module = module;
    this.controlRepositoryProvider = controlRepositoryProvider;
    this.nodeRepositoryProvider = nodeRepositoryProvider;
  }

  @Override
  public EditorLogic get() {
    // Left-to-right argument evaluation means the control repository is resolved before the node
    // repository. Both in turn pull the database and the transaction executor from their own
    // providers.
    return providesEditorLogic(module, controlRepositoryProvider.get(), nodeRepositoryProvider.get());
  }

  public static LogicModule_ProvidesEditorLogicFactory create(LogicModule module,
      Provider<ControlRepository> controlRepositoryProvider,
      Provider<NodeRepository> nodeRepositoryProvider) {
    return new LogicModule_ProvidesEditorLogicFactory(module, controlRepositoryProvider, nodeRepositoryProvider);
  }

  public static EditorLogic providesEditorLogic(LogicModule instance,
      ControlRepository controlRepository, NodeRepository nodeRepository) {
    // A null EditorLogic from the module causes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesEditorLogic(controlRepository, nodeRepository));
  }
}
