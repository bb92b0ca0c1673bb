/*
 * Carries the two required arguments of PhotoSelectorPromptDialogFragment, an int "type" and a
 * boolean "hideRemoveOption", between a Bundle or SavedStateHandle and typed getters. Both factory
 * methods throw if either key is missing, and the Builder's constructors set both, so every
 * instance holds both values and the getters never unbox a null. toBundle and toSavedStateHandle
 * write the values back under the same keys, and equality and hashing use the two values.
 */
package com.priberio.android.profile.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhotoSelectorPromptDialogFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed, as Integer and Boolean, and unboxed by the getters' casts.
   */
  private final HashMap arguments = new HashMap();

  private PhotoSelectorPromptDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PhotoSelectorPromptDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhotoSelectorPromptDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhotoSelectorPromptDialogFragmentArgs __result = new PhotoSelectorPromptDialogFragmentArgs();
    bundle.setClassLoader(PhotoSelectorPromptDialogFragmentArgs.class.getClassLoader());
    // Only presence is checked: Bundle.getInt returns 0 when the key holds a value of another
    // type, so such a bundle yields type 0 rather than an error.
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hideRemoveOption")) {
      boolean hideRemoveOption;
      // Likewise, a non-boolean value under this key reads as false.
      hideRemoveOption = bundle.getBoolean("hideRemoveOption");
      __result.arguments.put("hideRemoveOption", hideRemoveOption);
    } else {
      throw new IllegalArgumentException("Required argument \"hideRemoveOption\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhotoSelectorPromptDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PhotoSelectorPromptDialogFragmentArgs __result = new PhotoSelectorPromptDialogFragmentArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      // Here the value is unboxed straight from get, so a stored null throws NullPointerException
      // and a value of another type throws ClassCastException, not IllegalArgumentException.
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hideRemoveOption")) {
      boolean hideRemoveOption;
      hideRemoveOption = savedStateHandle.get("hideRemoveOption");
      __result.arguments.put("hideRemoveOption", hideRemoveOption);
    } else {
      throw new IllegalArgumentException("Required argument \"hideRemoveOption\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    // The cast from Object to int goes through Integer and unboxes; it never sees null, because
    // every construction path stores both keys.
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public boolean getHideRemoveOption() {
    return (boolean) arguments.get("hideRemoveOption");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are present in every instance, so both are always written and fromBundle on the
    // result returns an equal instance.
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    }
    if (arguments.containsKey("hideRemoveOption")) {
      boolean hideRemoveOption = (boolean) arguments.get("hideRemoveOption");
      __result.putBoolean("hideRemoveOption", hideRemoveOption);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.set("type", type);
    }
    if (arguments.containsKey("hideRemoveOption")) {
      boolean hideRemoveOption = (boolean) arguments.get("hideRemoveOption");
      __result.set("hideRemoveOption", hideRemoveOption);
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
    PhotoSelectorPromptDialogFragmentArgs that = (PhotoSelectorPromptDialogFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    // Values are compared only after the key-presence checks agree; since both keys are always
    // present, equality means type and hideRemoveOption both match.
    if (getType() != that.getType()) {
      return false;
    }
    if (arguments.containsKey("hideRemoveOption") != that.arguments.containsKey("hideRemoveOption")) {
      return false;
    }
    if (getHideRemoveOption() != that.getHideRemoveOption()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For type 2 and hideRemoveOption true: 31 * 1 + 2 = 33, then 31 * 33 + 1 = 1024.
    result = 31 * result + getType();
    result = 31 * result + (getHideRemoveOption() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoSelectorPromptDialogFragmentArgs{"
        + "type=" + getType()
        + ", hideRemoveOption=" + getHideRemoveOption()
        + "}";
  }

  /**
   * Unlike the outer factories, the Builder makes no checks: setType and setHideRemoveOption
   * accept any value. build copies the map, so later setter calls leave instances already built
   * unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PhotoSelectorPromptDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires both values up front, which keeps the Builder's getters and every built instance
     * free of missing keys.
     */
    @SuppressWarnings("unchecked")
    public Builder(int type, boolean hideRemoveOption) {
      this.arguments.put("type", type);
      this.arguments.put("hideRemoveOption", hideRemoveOption);
    }

    @NonNull
    public PhotoSelectorPromptDialogFragmentArgs build() {
      PhotoSelectorPromptDialogFragmentArgs result = new PhotoSelectorPromptDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHideRemoveOption(boolean hideRemoveOption) {
      this.arguments.put("hideRemoveOption", hideRemoveOption);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getType() {
      return (int) arguments.get("type");
    }
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getHideRemoveOption() {
      return (boolean) arguments.get("hideRemoveOption");
    }
  }
}
