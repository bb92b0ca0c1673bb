/*
 * Carries the single required "name" argument of ProfileFullNameChangeFragment between a Bundle or
 * SavedStateHandle and typed code. fromBundle and fromSavedStateHandle reject a missing or null
 * name, so every instance they return holds a non-null name. The Builder makes instances from a
 * name or an existing instance, and toBundle and toSavedStateHandle write the value back under the
 * same key.
 */
package com.priberio.android.profile.fullname;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileFullNameChangeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; once a factory or build returns, no method of this class
   * changes it.
   */
  private final HashMap arguments = new HashMap();

  private ProfileFullNameChangeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileFullNameChangeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFullNameChangeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFullNameChangeFragmentArgs __result = new ProfileFullNameChangeFragmentArgs();
    // Set before reading so that any unparceling the bundle does uses this class's loader.
    bundle.setClassLoader(ProfileFullNameChangeFragmentArgs.class.getClassLoader());
    // The key must be present and hold a string, or IllegalArgumentException is thrown since there
    // is no default. A value of another type reads as null from getString and is rejected the same
    // way.
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFullNameChangeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ProfileFullNameChangeFragmentArgs __result = new ProfileFullNameChangeFragmentArgs();
    if (savedStateHandle.contains("name")) {
      String name;
      // get is unchecked, so a stored value that is not a String throws ClassCastException at this
      // assignment rather than IllegalArgumentException.
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Written only when present, which every built instance satisfies, so fromBundle(toBundle())
    // gives an equal instance.
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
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
    ProfileFullNameChangeFragmentArgs that = (ProfileFullNameChangeFragmentArgs) object;
    // Compares presence of the key first, then the names by value, so two instances holding "Ann"
    // are equal however they were built.
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For name "Ann", String.hashCode is 65985, so the result is 31 * 1 + 65985 = 66016; equal
    // instances always get equal hashes.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFullNameChangeFragmentArgs{"
        + "name=" + getName()
        + "}";
  }

  /**
   * Starts from a name or a copy of an existing instance's map, and setName can replace it. The
   * private constructor copies the map again on build, so later setName calls leave already built
   * instances unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfileFullNameChangeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String name) {
      // The NonNull annotation does not stop a null at runtime, so it is checked here, as in
      // setName.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    public ProfileFullNameChangeFragmentArgs build() {
      ProfileFullNameChangeFragmentArgs result = new ProfileFullNameChangeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }
  }
}
