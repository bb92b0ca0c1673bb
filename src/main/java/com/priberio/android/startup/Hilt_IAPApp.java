/*
 * Holds the app-wide singleton component, built from this application's context, and uses it to
 * fill the IAPApp subclass's fields. The fields are filled once, at the start of onCreate. The
 * subclass reaches that same component through componentManager and generatedComponent.
 */
package com.priberio.android.startup;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IAPApp extends Application implements GeneratedComponentManagerHolder {

  /**
   * The supplier passes this application to ApplicationContextModule as the context; the manager
   * calls it when it needs the singleton component.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerIAPApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_IAPApp.this)).build();
        }
      });

  private boolean injected = false;

  /**
   * The injected flag makes repeated calls do nothing, so fields are set at most once per
   * application instance.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((IAPApp_GeneratedInjector) this.generatedComponent()).injectIAPApp(UnsafeCasts.<IAPApp>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass's onCreate code after its super call
    // already sees its fields filled.
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
