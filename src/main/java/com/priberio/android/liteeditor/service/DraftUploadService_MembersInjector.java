/*
 * Fills the three injected fields of a DraftUploadService: its DraftUploadManager,
 * DraftUploadInfoStorage and UploadDraftRequestDataParcelize. injectMembers takes one value from
 * each provider and passes it to a static per-field setter. Each setter writes its field directly,
 * so the fields must stay visible to this package. The setters can also be called alone to set one
 * field from a ready object, with no provider involved.
 */
package com.priberio.android.liteeditor.service;

import com.priberio.android.storage.draft.DraftUploadInfoStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DraftUploadService_MembersInjector implements MembersInjector<DraftUploadService> {
  // Providers are held rather than values, so each injectMembers call asks them again and may
  // receive new objects, depending on the binding's scope.
  private final Provider<DraftUploadManager> draftUploadManagerProvider;

  private final Provider<DraftUploadInfoStorage> draftUploadInfoStorageProvider;

  private final Provider<UploadDraftRequestDataParcelize> uploadDraftRequestDataParcelizeProvider;

  public DraftUploadService_MembersInjector(
      Provider<DraftUploadManager> draftUploadManagerProvider,
      Provider<DraftUploadInfoStorage> draftUploadInfoStorageProvider,
      Provider<UploadDraftRequestDataParcelize> uploadDraftRequestDataParcelizeProvider) {
    this.draftUploadManagerProvider = draftUploadManagerProvider;
    this.draftUploadInfoStorageProvider = draftUploadInfoStorageProvider;
    this.uploadDraftRequestDataParcelizeProvider = uploadDraftRequestDataParcelizeProvider;
  }

  // Returns the injector as the plain MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<DraftUploadService> create(
      Provider<DraftUploadManager> draftUploadManagerProvider,
      Provider<DraftUploadInfoStorage> draftUploadInfoStorageProvider,
      Provider<UploadDraftRequestDataParcelize> uploadDraftRequestDataParcelizeProvider) {
    return new DraftUploadService_MembersInjector(draftUploadManagerProvider, draftUploadInfoStorageProvider, uploadDraftRequestDataParcelizeProvider);
  }

  @Override
  public void injectMembers(DraftUploadService instance) {
    // Fields are set in the order manager, storage, parcelize. If a provider throws, the fields
    // set before it stay set and the later ones are left untouched.
    injectDraftUploadManager(instance, draftUploadManagerProvider.get());
    injectDraftUploadInfoStorage(instance, draftUploadInfoStorageProvider.get());
    injectUploadDraftRequestDataParcelize(instance, uploadDraftRequestDataParcelizeProvider.get());
  }

  // The string must name the target field exactly. Renaming draftUploadInfoStorage in
  // DraftUploadService means this string and the assignment below must change with it.
  @InjectedFieldSignature("com.priberio.android.liteeditor.service.DraftUploadService.draftUploadInfoStorage")
  public static void injectDraftUploadInfoStorage(DraftUploadService instance,
      DraftUploadInfoStorage draftUploadInfoStorage) {
    instance.draftUploadInfoStorage = draftUploadInfoStorage;
  }

  @InjectedFieldSignature("com.priberio.android.liteeditor.service.DraftUploadService.draftUploadManager")
  public static void injectDraftUploadManager(DraftUploadService instance,
      DraftUploadManager draftUploadManager) {
    instance.draftUploadManager = draftUploadManager;
  }

  // Same rule as above for uploadDraftRequestDataParcelize: the annotation string and the field
  // name must match.
  @InjectedFieldSignature("com.priberio.android.liteeditor.service.DraftUploadService.uploadDraftRequestDataParcelize")
  public static void injectUploadDraftRequestDataParcelize(DraftUploadService instance,
      UploadDraftRequestDataParcelize uploadDraftRequestDataParcelize) {
    instance.uploadDraftRequestDataParcelize = uploadDraftRequestDataParcelize;
  }
}
