/*
 * Produces a DraftUploadManager by fetching a ProjectUploadTaskFactory from its provider and
 * handing it to ServiceModule.providesProjectUploadManager, with a null check on the result.
 */
package com.priberio.android.module;

import com.priberio.android.liteeditor.service.DraftUploadManager;
import com.priberio.android.liteeditor.service.ProjectUploadTaskFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here ties callers to one shared manager; each get() asks the
 * module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvidesProjectUploadManagerFactory implements Factory<DraftUploadManager> {
  private final ServiceModule module;

  /**
   * Resolved lazily: the task factory is not requested until get() runs.
   */
  private final Provider<ProjectUploadTaskFactory> projectUploadTaskFactoryProvider;

  public ServiceModule_ProvidesProjectUploadManagerFactory(ServiceModule module,
      Provider<ProjectUploadTaskFactory> projectUploadTaskFactoryProvider) {
    this.module = module;
    this.projectUploadTaskFactoryProvider = projectUploadTaskFactoryProvider;
  }

  @Override
  public DraftUploadManager get() {
    return providesProjectUploadManager(module, projectUploadTaskFactoryProvider.get());
  }

  public static ServiceModule_ProvidesProjectUploadManagerFactory create(ServiceModule module,
      Provider<ProjectUploadTaskFactory> projectUploadTaskFactoryProvider) {
    return new ServiceModule_ProvidesProjectUploadManagerFactory(module, projectUploadTaskFactoryProvider);
  }

  public static DraftUploadManager providesProjectUploadManager(ServiceModule instance,
      ProjectUploadTaskFactory projectUploadTaskFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesProjectUploadManager(projectUploadTaskFactory));
  }
}
