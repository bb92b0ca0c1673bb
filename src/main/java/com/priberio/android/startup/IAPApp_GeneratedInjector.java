/*
 * Entry point installed in the singleton component; Hilt_IAPApp casts that component to this type
 * and calls injectIAPApp to fill the application's fields.
 */
package com.priberio.android.startup;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IAPApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface IAPApp_GeneratedInjector {
  void injectIAPApp(IAPApp iAPApp);
}
