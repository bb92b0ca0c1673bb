/*
 * Carries the one required navigation argument of the profile settings screen, a Profile kept
 * under the key "profile". fromBundle and fromSavedStateHandle rebuild it and throw
 * IllegalArgumentException if the key is absent or maps to null. The nested Builder starts from a
 * Profile or from an existing instance. A private raw HashMap holds the value and getProfile casts
 * it out. toBundle and toSavedStateHandle put it back under the same key, so a round trip through
 * either container yields an equal instance.
 */
package com.priberio.android.profile.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.priberio.authorization.core.model.Profile;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileSettingsFragmentArgs implements NavArgs {
  /**
   * Name-to-value map; "profile" is its only key, and it is filled only by the factories or by a
   * Builder's map.
   */
  private final HashMap arguments = new HashMap();

  private ProfileSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileSettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileSettingsFragmentArgs __result = new ProfileSettingsFragmentArgs();
    // Must run before bundle.get so that unparceling the Profile uses this app's classes.
    bundle.setClassLoader(ProfileSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      Profile profile;
      // Fails with UnsupportedOperationException when the Profile type can go into a Bundle
      // neither as Parcelable nor as Serializable, whatever the stored value.
      if (Parcelable.class.isAssignableFrom(Profile.class) || Serializable.class.isAssignableFrom(Profile.class)) {
        profile = (Profile) bundle.get("profile");
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Null under the key is rejected, so the non-null promise of getProfile holds for every
      // instance from this method.
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile", profile);
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileSettingsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ProfileSettingsFragmentArgs __result = new ProfileSettingsFragmentArgs();
    if (savedStateHandle.contains("profile")) {
      Profile profile;
      // The handle gives the value back without a type check, so only the null check follows.
      profile = savedStateHandle.get("profile");
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile", profile);
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Profile getProfile() {
    return (Profile) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile")) {
      Profile profile = (Profile) arguments.get("profile");
      // Parcelable wins when Profile is both; a null value also lands in the putParcelable branch,
      // since Parcelable.class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
        __result.putParcelable("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(Profile.class)) {
        __result.putSerializable("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profile")) {
      Profile profile = (Profile) arguments.get("profile");
      // Stored as the object itself with no Parcelable or Serializable test, the counterpart of
      // fromSavedStateHandle.
      __result.set("profile", profile);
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
    ProfileSettingsFragmentArgs that = (ProfileSettingsFragmentArgs) object;
    // Both must agree on having the key before the Profile values are compared with equals.
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a Profile hashCode of 12 gives 31 * 1 + 12 = 43, consistent with equals since only
    // the profile counts.
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileSettingsFragmentArgs{"
        + "profile=" + getProfile()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfileSettingsFragmentArgs original) {
      // Takes a copy of the entries, so the original instance is never changed through this
      // builder.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Profile profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public ProfileSettingsFragmentArgs build() {
      ProfileSettingsFragmentArgs result = new ProfileSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfile(@NonNull Profile profile) {
      // Same null rule as the constructor, so a built instance can never hold a null profile.
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }
  }
}
