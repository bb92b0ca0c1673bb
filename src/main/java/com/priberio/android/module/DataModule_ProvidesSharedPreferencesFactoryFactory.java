/*
 * Supplies the SharedPreferencesFactory binding from the application Context through
 * DataModule.providesSharedPreferencesFactory. The token storage and user credential storage
 * factories in this package both take a Provider of this type as input. The scope metadata names
 * no scope, and get() invokes the module on every call.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.core.storage.SharedPreferencesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier means the context given to the module is the application-wide
 * one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DataModule_ProvidesSharedPreferencesFactoryFactory implements Factory<SharedPreferencesFactory> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesSharedPreferencesFactoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesFactory get() {
    // A fresh module call happens each time, so two get() calls may yield distinct factories
    // unless the module returns a shared object.
    return providesSharedPreferencesFactory(module, contextProvider.get());
  }

  public static DataModule_ProvidesSharedPreferencesFactoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesSharedPreferencesFactoryFactory(module, contextProvider);
  }

  public static SharedPreferencesFactory providesSharedPreferencesFactory(DataModule instance,
      Context context) {
    // A null factory from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferencesFactory(context));
  }
}
