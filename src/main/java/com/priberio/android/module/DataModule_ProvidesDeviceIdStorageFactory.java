/*
 * Supplies DeviceIdStorage by handing an application-qualified Context to
 * DataModule.providesDeviceIdStorage. The scope metadata records Singleton. get() reads the
 * Context provider and forwards it through the static helper, which rejects a null result.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.core.storage.DeviceIdStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class DataModule_ProvidesDeviceIdStorageFactory implements Factory<DeviceIdStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesDeviceIdStorageFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdStorage get() {
    // The Context provider is read on every call, and a new module call follows each time.
    return providesDeviceIdStorage(module, contextProvider.get());
  }

  public static DataModule_ProvidesDeviceIdStorageFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesDeviceIdStorageFactory(module, contextProvider);
  }

  public static DeviceIdStorage providesDeviceIdStorage(DataModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers always get a storage
    // object.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceIdStorage(context));
  }
}
