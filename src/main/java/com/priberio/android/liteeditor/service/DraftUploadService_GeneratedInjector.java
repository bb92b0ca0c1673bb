/*
 * Declares the entry point through which a service-scoped component sets the fields of a
 * DraftUploadService. Hilt_DraftUploadService casts its component to this type and calls it from
 * onCreate.
 */
package com.priberio.android.liteeditor.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = DraftUploadService.class
)
public interface DraftUploadService_GeneratedInjector {
  void injectDraftUploadService(DraftUploadService draftUploadService);
}
