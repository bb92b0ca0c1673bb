/*
 * Provides EditorRouterProvideStrategy to the Dagger graph from the ViewModelModule module rather
 * than UtilsProvider. Each get() calls the module's no-argument editorRouterProvideStrategy method
 * and checks the result for null. The factory keeps only the module reference and no instance of
 * its own.
 */
package com.priberio.android.module;

import com.priberio.android.liteeditor.node.EditorRouterProvideStrategy;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_EditorRouterProvideStrategyFactory implements Factory<EditorRouterProvideStrategy> {
  private final ViewModelModule module;

  public ViewModelModule_EditorRouterProvideStrategyFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public EditorRouterProvideStrategy get() {
    // Every call asks the module again; any caching depends on how the component wraps this
    // factory.
    return editorRouterProvideStrategy(module);
  }

  public static ViewModelModule_EditorRouterProvideStrategyFactory create(ViewModelModule module) {
    return new ViewModelModule_EditorRouterProvideStrategyFactory(module);
  }

  public static EditorRouterProvideStrategy editorRouterProvideStrategy(ViewModelModule instance) {
    // Throws NullPointerException if the module's editorRouterProvideStrategy returns null.
    return Preconditions.checkNotNullFromProvides(instance.editorRouterProvideStrategy());
  }
}
