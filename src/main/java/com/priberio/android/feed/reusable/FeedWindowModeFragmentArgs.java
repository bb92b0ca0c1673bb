/*
 * Holds the single required navigation argument, a FeedConfig under the key "config", and converts
 * it between Bundle, SavedStateHandle and typed form. fromBundle and fromSavedStateHandle both
 * reject a missing or null config, and the Builder constructor and setter reject null as well.
 * toBundle and toSavedStateHandle write the value back under the same key, and equals and hashCode
 * compare only that value. build() copies the Builder's map into a new instance.
 */
package com.priberio.android.feed.reusable;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class FeedWindowModeFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "config" is the only key used, and the getters cast on read.
   */
  private final HashMap arguments = new HashMap();

  private FeedWindowModeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FeedWindowModeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedWindowModeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeedWindowModeFragmentArgs __result = new FeedWindowModeFragmentArgs();
    // Sets the class loader first so that bundle.get can unmarshal a Parcelable or Serializable
    // FeedConfig with this app's classes.
    bundle.setClassLoader(FeedWindowModeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("config")) {
      FeedConfig config;
      // Checks the class, not the value, at runtime; if FeedConfig were neither Parcelable nor
      // Serializable, every call would throw, even with a well-formed bundle.
      if (Parcelable.class.isAssignableFrom(FeedConfig.class) || Serializable.class.isAssignableFrom(FeedConfig.class)) {
        config = (FeedConfig) bundle.get("config");
      } else {
        throw new UnsupportedOperationException(FeedConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (config == null) {
        throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("config", config);
    } else {
      throw new IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedWindowModeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FeedWindowModeFragmentArgs __result = new FeedWindowModeFragmentArgs();
    if (savedStateHandle.contains("config")) {
      FeedConfig config;
      // No class-loader step or type check here; a stored value of another type fails with
      // ClassCastException at this assignment.
      config = savedStateHandle.get("config");
      if (config == null) {
        throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("config", config);
    } else {
      throw new IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FeedConfig getConfig() {
    return (FeedConfig) arguments.get("config");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("config")) {
      FeedConfig config = (FeedConfig) arguments.get("config");
      // A null config takes the Parcelable branch because the cast and putParcelable both accept
      // null; only non-null values fall through to the Serializable check.
      if (Parcelable.class.isAssignableFrom(FeedConfig.class) || config == null) {
        __result.putParcelable("config", Parcelable.class.cast(config));
      } else if (Serializable.class.isAssignableFrom(FeedConfig.class)) {
        __result.putSerializable("config", Serializable.class.cast(config));
      } else {
        throw new UnsupportedOperationException(FeedConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes the value under the same key, with none of the Parcelable or Serializable checks that
    // toBundle makes.
    if (arguments.containsKey("config")) {
      FeedConfig config = (FeedConfig) arguments.get("config");
      __result.set("config", config);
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
    FeedWindowModeFragmentArgs that = (FeedWindowModeFragmentArgs) object;
    // Compares presence before value, so an instance without a config never equals one that has
    // it, even though getConfig returns null for a missing key.
    if (arguments.containsKey("config") != that.arguments.containsKey("config")) {
      return false;
    }
    if (getConfig() != null ? !getConfig().equals(that.getConfig()) : that.getConfig() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a config whose hashCode is 7 gives 31 * 1 + 7 = 38; a missing config gives 31.
    result = 31 * result + (getConfig() != null ? getConfig().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedWindowModeFragmentArgs{"
        + "config=" + getConfig()
        + "}";
  }

  /**
   * Mutable counterpart that starts from another instance's map or from a required config. build()
   * copies the map, so setter calls made later do not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FeedWindowModeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FeedConfig config) {
      // Explicit check because @NonNull is only an annotation and does not stop a null at runtime.
      if (config == null) {
        throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("config", config);
    }

    @NonNull
    public FeedWindowModeFragmentArgs build() {
      FeedWindowModeFragmentArgs result = new FeedWindowModeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConfig(@NonNull FeedConfig config) {
      if (config == null) {
        throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("config", config);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public FeedConfig getConfig() {
      return (FeedConfig) arguments.get("config");
    }
  }
}
