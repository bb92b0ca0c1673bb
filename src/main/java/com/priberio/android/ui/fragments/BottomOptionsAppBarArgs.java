/*
 * Carries the two boolean navigation arguments hideUnsubscribeOption and isInBlockedState, kept in
 * a map keyed by those names. fromBundle and fromSavedStateHandle read both keys and throw
 * IllegalArgumentException when either is absent, while toBundle and toSavedStateHandle write back
 * the keys that are present. The nested Builder seeds or copies a map, and build copies it again
 * into a new instance. Every public path to an instance therefore holds both keys, which the
 * getters, equals, hashCode and toString rely on when they unbox the stored Booleans.
 */
package com.priberio.android.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BottomOptionsAppBarArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed Boolean; a getter called for an absent key would fail on
   * unboxing null.
   */
  private final HashMap arguments = new HashMap();

  private BottomOptionsAppBarArgs() {
  }

  private BottomOptionsAppBarArgs(HashMap argumentsMap) {
    // putAll copies the entries, so setters called on the Builder after build leave this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomOptionsAppBarArgs fromBundle(@NonNull Bundle bundle) {
    BottomOptionsAppBarArgs __result = new BottomOptionsAppBarArgs();
    bundle.setClassLoader(BottomOptionsAppBarArgs.class.getClassLoader());
    // hideUnsubscribeOption is checked first, so when both keys are missing the exception names
    // it; neither argument has a default.
    if (bundle.containsKey("hideUnsubscribeOption")) {
      boolean hideUnsubscribeOption;
      // Bundle.getBoolean returns false when the key maps to a value that is not a boolean, so
      // such a value reads as false instead of throwing.
      hideUnsubscribeOption = bundle.getBoolean("hideUnsubscribeOption");
      __result.arguments.put("hideUnsubscribeOption", hideUnsubscribeOption);
    } else {
      throw new IllegalArgumentException("Required argument \"hideUnsubscribeOption\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isInBlockedState")) {
      boolean isInBlockedState;
      isInBlockedState = bundle.getBoolean("isInBlockedState");
      __result.arguments.put("isInBlockedState", isInBlockedState);
    } else {
      throw new IllegalArgumentException("Required argument \"isInBlockedState\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomOptionsAppBarArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomOptionsAppBarArgs __result = new BottomOptionsAppBarArgs();
    if (savedStateHandle.contains("hideUnsubscribeOption")) {
      boolean hideUnsubscribeOption;
      // The generic get is unboxed into a primitive, so a stored null throws NullPointerException
      // and a non-Boolean value throws ClassCastException.
      hideUnsubscribeOption = savedStateHandle.get("hideUnsubscribeOption");
      __result.arguments.put("hideUnsubscribeOption", hideUnsubscribeOption);
    } else {
      throw new IllegalArgumentException("Required argument \"hideUnsubscribeOption\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isInBlockedState")) {
      boolean isInBlockedState;
      isInBlockedState = savedStateHandle.get("isInBlockedState");
      __result.arguments.put("isInBlockedState", isInBlockedState);
    } else {
      throw new IllegalArgumentException("Required argument \"isInBlockedState\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getHideUnsubscribeOption() {
    // No null check: the cast unboxes the stored Boolean, which the public construction paths put
    // in every instance.
    return (boolean) arguments.get("hideUnsubscribeOption");
  }

  public boolean getIsInBlockedState() {
    return (boolean) arguments.get("isInBlockedState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built through the public paths both guards pass, so the bundle gets both keys
    // and fromBundle on it yields an equal object.
    if (arguments.containsKey("hideUnsubscribeOption")) {
      boolean hideUnsubscribeOption = (boolean) arguments.get("hideUnsubscribeOption");
      __result.putBoolean("hideUnsubscribeOption", hideUnsubscribeOption);
    }
    if (arguments.containsKey("isInBlockedState")) {
      boolean isInBlockedState = (boolean) arguments.get("isInBlockedState");
      __result.putBoolean("isInBlockedState", isInBlockedState);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hideUnsubscribeOption")) {
      boolean hideUnsubscribeOption = (boolean) arguments.get("hideUnsubscribeOption");
      __result.set("hideUnsubscribeOption", hideUnsubscribeOption);
    }
    if (arguments.containsKey("isInBlockedState")) {
      boolean isInBlockedState = (boolean) arguments.get("isInBlockedState");
      __result.set("isInBlockedState", isInBlockedState);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BottomOptionsAppBarArgs that = (BottomOptionsAppBarArgs) object;
    // Key presence is compared before the values; with both keys present on each side, equality
    // comes down to the two booleans.
    if (arguments.containsKey("hideUnsubscribeOption") != that.arguments.containsKey("hideUnsubscribeOption")) {
      return false;
    }
    if (getHideUnsubscribeOption() != that.getHideUnsubscribeOption()) {
      return false;
    }
    if (arguments.containsKey("isInBlockedState") != that.arguments.containsKey("isInBlockedState")) {
      return false;
    }
    if (getIsInBlockedState() != that.getIsInBlockedState()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and multiplies by 31 for each field: hideUnsubscribeOption true and
    // isInBlockedState false give 31 × 32 + 0 = 992, and both false give 961.
    result = 31 * result + (getHideUnsubscribeOption() ? 1 : 0);
    result = 31 * result + (getIsInBlockedState() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomOptionsAppBarArgs{"
        + "hideUnsubscribeOption=" + getHideUnsubscribeOption()
        + ", isInBlockedState=" + getIsInBlockedState()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so builder setters never change the instance the builder came
     * from.
     */
    public Builder(@NonNull BottomOptionsAppBarArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean hideUnsubscribeOption, boolean isInBlockedState) {
      this.arguments.put("hideUnsubscribeOption", hideUnsubscribeOption);
      this.arguments.put("isInBlockedState", isInBlockedState);
    }

    @NonNull
    public BottomOptionsAppBarArgs build() {
      BottomOptionsAppBarArgs result = new BottomOptionsAppBarArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHideUnsubscribeOption(boolean hideUnsubscribeOption) {
      this.arguments.put("hideUnsubscribeOption", hideUnsubscribeOption);
      return this;
    }

    @NonNull
    public Builder setIsInBlockedState(boolean isInBlockedState) {
      this.arguments.put("isInBlockedState", isInBlockedState);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getHideUnsubscribeOption() {
      // Reads the builder's current values, which reflect any setter calls made so far.
      return (boolean) arguments.get("hideUnsubscribeOption");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInBlockedState() {
      return (boolean) arguments.get("isInBlockedState");
    }
  }
}
