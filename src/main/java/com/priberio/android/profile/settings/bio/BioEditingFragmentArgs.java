/*
 * Carries the one required "bio" string between navigation destinations. fromBundle and
 * fromSavedStateHandle read it and reject a missing or null value, and toBundle and
 * toSavedStateHandle write it back out. Builder creates or edits an instance. All state sits in a
 * raw HashMap under "bio", and every path that builds an instance stores a non-null value there,
 * so getBio never returns null for a built instance.
 */
package com.priberio.android.profile.settings.bio;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BioEditingFragmentArgs implements NavArgs {
  /**
   * Raw map holding only the "bio" key; reads cast the value back to String.
   */
  private final HashMap arguments = new HashMap();

  private BioEditingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BioEditingFragmentArgs(HashMap argumentsMap) {
    // Copies the map rather than sharing it, so later Builder.setBio calls leave an already built
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BioEditingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BioEditingFragmentArgs __result = new BioEditingFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel its values with this app's
    // classes.
    bundle.setClassLoader(BioEditingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bio")) {
      String bio;
      // Bundle.getString returns null both for a stored null and for a value that is not a String,
      // so either case ends in the exception below.
      bio = bundle.getString("bio");
      if (bio == null) {
        throw new IllegalArgumentException("Argument \"bio\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bio", bio);
    } else {
      throw new IllegalArgumentException("Required argument \"bio\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BioEditingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    BioEditingFragmentArgs __result = new BioEditingFragmentArgs();
    if (savedStateHandle.contains("bio")) {
      String bio;
      // The type is inferred as String, so a stored value of another type fails here with
      // ClassCastException instead of reaching the null check.
      bio = savedStateHandle.get("bio");
      if (bio == null) {
        throw new IllegalArgumentException("Argument \"bio\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bio", bio);
    } else {
      throw new IllegalArgumentException("Required argument \"bio\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBio() {
    return (String) arguments.get("bio");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for a built instance, since every construction path stores "bio".
    if (arguments.containsKey("bio")) {
      String bio = (String) arguments.get("bio");
      __result.putString("bio", bio);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bio")) {
      String bio = (String) arguments.get("bio");
      __result.set("bio", bio);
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
    BioEditingFragmentArgs that = (BioEditingFragmentArgs) object;
    // Key presence is compared first, then the values, with two nulls counted as equal.
    if (arguments.containsKey("bio") != that.arguments.containsKey("bio")) {
      return false;
    }
    if (getBio() != null ? !getBio().equals(that.getBio()) : that.getBio() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A 31-based fold over one field: for bio "a" (hash 97) the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getBio() != null ? getBio().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BioEditingFragmentArgs{"
        + "bio=" + getBio()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BioEditingFragmentArgs original) {
      // Copies the original's map, so edits through this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String bio) {
      // Java callers can still pass null despite @NonNull, so this throws instead of storing it.
      if (bio == null) {
        throw new IllegalArgumentException("Argument \"bio\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bio", bio);
    }

    @NonNull
    public BioEditingFragmentArgs build() {
      BioEditingFragmentArgs result = new BioEditingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBio(@NonNull String bio) {
      if (bio == null) {
        throw new IllegalArgumentException("Argument \"bio\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bio", bio);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getBio() {
      return (String) arguments.get("bio");
    }
  }
}
