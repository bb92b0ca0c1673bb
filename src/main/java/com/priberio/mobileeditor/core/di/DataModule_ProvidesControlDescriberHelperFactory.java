/*
 * Supplies ControlDescribeHelper instances by delegating to
 * DataModule.providesControlDescriberHelper. That method takes no dependencies, so get() needs
 * only the stored module. The static create and providesControlDescriberHelper methods let callers
 * build the factory, or get a value directly, without keeping an instance around.
 */
package com.priberio.mobileeditor.core.di;

import com.priberio.mobileeditor.core.repository.control.ControlDescribeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvidesControlDescriberHelperFactory implements Factory<ControlDescribeHelper> {
  private final DataModule module;

  public DataModule_ProvidesControlDescriberHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ControlDescribeHelper get() {
    return providesControlDescriberHelper(module);
  }

  public static DataModule_ProvidesControlDescriberHelperFactory create(DataModule module) {
    return new DataModule_ProvidesControlDescriberHelperFactory(module);
  }

  // Throws NullPointerException if the module method returns null, so a null helper never reaches
  // the classes that depend on it.
  public static ControlDescribeHelper providesControlDescriberHelper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesControlDescriberHelper());
  }
}
