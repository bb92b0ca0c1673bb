/*
 * Hands out a CollapsingToolbarHelper by calling UtilsProvider.collapsingToolbarHelper, which
 * takes no inputs, and fails fast if that call returns null.
 */
package com.priberio.android.module;

import com.priberio.android.ui.animations.CollapsingToolbarHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get() calls the module method again instead of reusing an earlier helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsProvider_CollapsingToolbarHelperFactory implements Factory<CollapsingToolbarHelper> {
  private final UtilsProvider module;

  public UtilsProvider_CollapsingToolbarHelperFactory(UtilsProvider module) {
    this.module = module;
  }

  @Override
  public CollapsingToolbarHelper get() {
    return collapsingToolbarHelper(module);
  }

  public static CollapsingToolbarHelper collapsingToolbarHelper(UtilsProvider instance) {
    // checkNotNullFromProvides throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.collapsingToolbarHelper());
  }

  public static UtilsProvider_CollapsingToolbarHelperFactory create(UtilsProvider module) {
    return new UtilsProvider_CollapsingToolbarHelperFactory(module);
  }
}
