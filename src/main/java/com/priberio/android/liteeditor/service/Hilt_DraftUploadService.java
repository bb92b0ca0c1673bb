/*
 * Base class for DraftUploadService that creates its service component lazily and injects the
 * service's fields once, in onCreate, before the framework's own onCreate runs. componentManager
 * builds the ServiceComponentManager on first use with double-checked locking. generatedComponent
 * delegates to it, and inject casts the resulting component to
 * DraftUploadService_GeneratedInjector.
 */
package com.priberio.android.liteeditor.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DraftUploadService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the unlocked first check in componentManager sees a fully built
   * manager that another thread published.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DraftUploadService() {
  }

  /**
   * Sets the flag before injecting, so a repeated or re-entrant call does nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DraftUploadService_GeneratedInjector) generatedComponent()).injectDraftUploadService(UnsafeCasts.<DraftUploadService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Subclasses must call super.onCreate, as CallSuper enforces, for their fields to be set. Code
    // that runs after that super call can use the injected fields.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both passed the first check
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
