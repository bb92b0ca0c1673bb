/*
 * Base activity that GpuCameraActivity extends to receive injection. Each constructor registers a
 * context-available listener, so inject runs once the activity's context becomes available. The
 * component manager is created lazily under double-checked locking, and it supplies the component
 * that inject casts to GpuCameraActivity_GeneratedInjector. The default ViewModel factory is also
 * routed through Hilt's DefaultViewModelFactories.
 */
package com.priberio.mobileeditor.feature.camera;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("ClassReferencesSubclass")
public abstract class Hilt_GpuCameraActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject set fields at most once, even if a subclass calls inject after the listener has.
   * It is a plain field with no synchronization.
   */
  private boolean injected = false;

  Hilt_GpuCameraActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_GpuCameraActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Injects dependencies into this activity, if dependency injection has not occurred already.
   *
   * <p>This is safe to call multiple times and will only inject once.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call made during injection returns
      // without injecting a second time.
      injected = true;
      ((GpuCameraActivity_GeneratedInjector) generatedComponent()).injectGpuCameraActivity((GpuCameraActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager. The volatile field makes the finished manager visible to threads
        // that read it outside the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, which returns the factory that
    // this activity's ViewModels are created through.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
