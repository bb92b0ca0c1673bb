/*
 * Fills the two repository fields of a DebugActivity. The constructor or create keeps one Provider
 * per field, and injectMembers asks each provider for a value at call time and hands it to the
 * matching static setter, main tutorial repository first and lite editor repository second.
 */
package com.priberio.android.debug;

import com.priberio.android.repository.LiteEditorTutorialRepository;
import com.priberio.android.repository.MainTutorialRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DebugActivity_MembersInjector
    implements MembersInjector<DebugActivity> {
  private final Provider<MainTutorialRepository> mainTutorialRepositoryProvider;

  private final Provider<LiteEditorTutorialRepository> liteEditorTutorialRepositoryProvider;

  public DebugActivity_MembersInjector(
      Provider<MainTutorialRepository> mainTutorialRepositoryProvider,
      Provider<LiteEditorTutorialRepository> liteEditorTutorialRepositoryProvider) {
    this.mainTutorialRepositoryProvider = mainTutorialRepositoryProvider;
    this.liteEditorTutorialRepositoryProvider = liteEditorTutorialRepositoryProvider;
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Values are fetched on every injectMembers call, not when the injector is built, so the
    // activity receives whatever each Provider returns at that moment.
    injectMainTutorialRepository(instance, mainTutorialRepositoryProvider.get());
    injectLiteEditorTutorialRepository(instance, liteEditorTutorialRepositoryProvider.get());
  }

  public static MembersInjector<DebugActivity> create(
      Provider<MainTutorialRepository> mainTutorialRepositoryProvider,
      Provider<LiteEditorTutorialRepository> liteEditorTutorialRepositoryProvider) {
    return new DebugActivity_MembersInjector(mainTutorialRepositoryProvider, liteEditorTutorialRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can set the field directly without a
   * Provider; the field is written with no null check, so a null argument leaves it null.
   */
  @InjectedFieldSignature("com.priberio.android.debug.DebugActivity.liteEditorTutorialRepository")
  public static void injectLiteEditorTutorialRepository(DebugActivity instance,
      LiteEditorTutorialRepository liteEditorTutorialRepository) {
    instance.liteEditorTutorialRepository = liteEditorTutorialRepository;
  }

  @InjectedFieldSignature("com.priberio.android.debug.DebugActivity.mainTutorialRepository")
  public static void injectMainTutorialRepository(DebugActivity instance,
      MainTutorialRepository mainTutorialRepository) {
    instance.mainTutorialRepository = mainTutorialRepository;
  }
}
