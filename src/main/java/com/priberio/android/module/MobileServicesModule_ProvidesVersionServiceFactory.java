/*
 * Provides a VersionService from the module's providesVersionService method, which takes no
 * dependencies, so the factory needs only the module instance. Singleton scope is recorded in the
 * annotation but not enforced here; each get() calls the module again.
 */
package com.priberio.android.module;

import com.priberio.mobileservices.version.VersionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MobileServicesModule_ProvidesVersionServiceFactory implements Factory<VersionService> {
  private final MobileServicesModule module;

  public MobileServicesModule_ProvidesVersionServiceFactory(MobileServicesModule module) {
    this.module = module;
  }

  @Override
  public VersionService get() {
    return providesVersionService(module);
  }

  public static MobileServicesModule_ProvidesVersionServiceFactory create(
      MobileServicesModule module) {
    return new MobileServicesModule_ProvidesVersionServiceFactory(module);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static VersionService providesVersionService(MobileServicesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVersionService());
  }
}
