/*
 * Activity base that injects itself as a GpuCameraActivity. Both constructors register a listener
 * that runs inject once a context is available. inject gets the activity component from an
 * ActivityComponentManager that is created lazily under a lock and then reused, and calls the
 * entry point in GpuCameraActivity_GeneratedInjector. The injected flag limits field injection to
 * a single pass.
 */
package com.priberio.android.liteeditor.video;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GpuCameraActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the double-checked null test in componentManager sees a fully built
   * manager from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_GpuCameraActivity() {
    _initHiltInternal();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegate to the hilt implementation of defaultViewModelProviderFactory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback or a second call to
      // inject does nothing.
      injected = true;
      ((GpuCameraActivity_GeneratedInjector) generatedComponent()).injectGpuCameraActivity(UnsafeCasts.<GpuCameraActivity>unsafeCast(this));
    }
  }

  Hilt_GpuCameraActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
