/*
 * Provides a DraftUploadServiceStarter by passing the application Context to
 * ServiceModule.providesUploadServiceStarter and rejecting a null result.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.liteeditor.service.DraftUploadServiceStarter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier means the Context bound here is the Hilt application context. No scope is
 * recorded, so each get() yields whatever the module builds on that call.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ServiceModule_ProvidesUploadServiceStarterFactory implements Factory<DraftUploadServiceStarter> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvidesUploadServiceStarterFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DraftUploadServiceStarter get() {
    // The context provider is resolved on each call, not once at construction.
    return providesUploadServiceStarter(module, contextProvider.get());
  }

  public static ServiceModule_ProvidesUploadServiceStarterFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesUploadServiceStarterFactory(module, contextProvider);
  }

  public static DraftUploadServiceStarter providesUploadServiceStarter(ServiceModule instance,
      Context context) {
    // Callers that already hold a Context can use this static form directly; it throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUploadServiceStarter(context));
  }
}
