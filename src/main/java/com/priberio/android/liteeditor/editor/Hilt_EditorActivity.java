/*
 * Base activity that connects Hilt injection to EditorActivity. A context-available listener
 * registered in both constructors calls inject once. Inject lazily creates the activity's
 * component manager and asks its component to fill EditorActivity's fields. The default view-model
 * factory is wrapped so that Hilt-provided view models can be created for this activity.
 */
package com.priberio.android.liteeditor.editor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditorActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_EditorActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_EditorActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs when the activity receives its context during onCreate. This means the
    // fields are already set when subclass code runs after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // The injected flag makes any later call a no-op, so the fields are filled only once per
    // activity instance.
    if (!injected) {
      injected = true;
      ((EditorActivity_GeneratedInjector) generatedComponent()).injectEditorActivity(UnsafeCasts.<EditorActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking with the volatile field ensures only one component manager is
    // created, even if two threads ask at the same time.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform's default factory, so view models known to Hilt receive their
    // dependencies while other view models still fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
