/*
 * Provides PasswordValidator to the Dagger graph by delegating to the UtilsProvider module's
 * providesPasswordValidator method. The factory depends on nothing besides the module, and each
 * get() produces whatever that method returns, after a null check.
 */
package com.priberio.android.module;

import com.priberio.authorization.core.network.tools.PasswordValidator;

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
public final class UtilsProvider_ProvidesPasswordValidatorFactory implements Factory<PasswordValidator> {
  private final UtilsProvider module;

  public UtilsProvider_ProvidesPasswordValidatorFactory(UtilsProvider module) {
    this.module = module;
  }

  @Override
  public PasswordValidator get() {
    // Delegates to the static method, so get() and direct static calls behave the same.
    return providesPasswordValidator(module);
  }

  public static UtilsProvider_ProvidesPasswordValidatorFactory create(UtilsProvider module) {
    return new UtilsProvider_ProvidesPasswordValidatorFactory(module);
  }

  public static PasswordValidator providesPasswordValidator(UtilsProvider instance) {
    // A null result from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordValidator());
  }
}
