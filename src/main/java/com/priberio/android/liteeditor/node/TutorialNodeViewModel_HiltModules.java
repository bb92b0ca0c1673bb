/*
 * Registers TutorialNodeViewModel with Hilt's view-model factory using a pair of modules keyed by
 * one class-name string. BindsModule maps that string to the injectable TutorialNodeViewModel
 * inside the ViewModelComponent. KeyModule contributes the same string to the key set in the
 * ActivityRetainedComponent, and the factory checks that set before creating the model through
 * Hilt.
 */
package com.priberio.android.liteeditor.node;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import java.lang.String;

@OriginatingElement(
    topLevelClass = TutorialNodeViewModel.class
)
public final class TutorialNodeViewModel_HiltModules {
  private TutorialNodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.priberio.android.liteeditor.node.TutorialNodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TutorialNodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the @StringKey in BindsModule exactly; otherwise lookup by this key finds no
      // map entry.
      return "com.priberio.android.liteeditor.node.TutorialNodeViewModel";
    }
  }
}
