/*
 * Carries three nullable string arguments, name, movieId and movieType, and converts them between
 * Bundle, SavedStateHandle and typed form. Reading from either source requires all three keys to
 * be present, though each value may be null. Writing back copies only the keys in the map, and
 * equals, hashCode and toString cover all three. Builder starts from the three values or from an
 * existing instance, and build() copies its map into a new instance.
 */
package com.priberio.android.feed.share;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShareBottomAppBarArgs implements NavArgs {
  /**
   * Maps argument names to values; a key may map to null, so presence and value are tracked
   * separately.
   */
  private final HashMap arguments = new HashMap();

  private ShareBottomAppBarArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShareBottomAppBarArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShareBottomAppBarArgs fromBundle(@NonNull Bundle bundle) {
    ShareBottomAppBarArgs __result = new ShareBottomAppBarArgs();
    bundle.setClassLoader(ShareBottomAppBarArgs.class.getClassLoader());
    // Every key is required even though its value may be null: a bundle with "name" mapped to null
    // passes, but a bundle without "name" throws before movieId is read.
    if (bundle.containsKey("name")) {
      String name;
      // Bundle.getString returns null both for a null value and for a value that is not a String,
      // so either case is stored as null.
      name = bundle.getString("name");
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    // Checks run in the order name, movieId, movieType, so the first missing key decides which
    // exception is thrown.
    if (bundle.containsKey("movieId")) {
      String movieId;
      movieId = bundle.getString("movieId");
      __result.arguments.put("movieId", movieId);
    } else {
      throw new IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("movieType")) {
      String movieType;
      movieType = bundle.getString("movieType");
      __result.arguments.put("movieType", movieType);
    } else {
      throw new IllegalArgumentException("Required argument \"movieType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShareBottomAppBarArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ShareBottomAppBarArgs __result = new ShareBottomAppBarArgs();
    if (savedStateHandle.contains("name")) {
      String name;
      // No type check here; a non-String value under this key fails with ClassCastException at
      // this assignment.
      name = savedStateHandle.get("name");
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("movieId")) {
      String movieId;
      movieId = savedStateHandle.get("movieId");
      __result.arguments.put("movieId", movieId);
    } else {
      throw new IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("movieType")) {
      String movieType;
      movieType = savedStateHandle.get("movieType");
      __result.arguments.put("movieType", movieType);
    } else {
      throw new IllegalArgumentException("Required argument \"movieType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getName() {
    // Returns null both for a null value and for a missing key; only equals tells the two apart.
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMovieId() {
    return (String) arguments.get("movieId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMovieType() {
    return (String) arguments.get("movieType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys already in the map are written. Every instance this class builds holds all three
    // keys, so all three are written, with nulls kept.
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    if (arguments.containsKey("movieId")) {
      String movieId = (String) arguments.get("movieId");
      __result.putString("movieId", movieId);
    }
    if (arguments.containsKey("movieType")) {
      String movieType = (String) arguments.get("movieType");
      __result.putString("movieType", movieType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Null values are set too, so a round trip through fromSavedStateHandle finds all three keys
    // and does not throw.
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    if (arguments.containsKey("movieId")) {
      String movieId = (String) arguments.get("movieId");
      __result.set("movieId", movieId);
    }
    if (arguments.containsKey("movieType")) {
      String movieType = (String) arguments.get("movieType");
      __result.set("movieType", movieType);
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
    ShareBottomAppBarArgs that = (ShareBottomAppBarArgs) object;
    // Compares presence before value for each key, so a missing key does not equal a key mapped to
    // null, even though the getter returns null for both.
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
      return false;
    }
    if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
      return false;
    }
    if (arguments.containsKey("movieType") != that.arguments.containsKey("movieType")) {
      return false;
    }
    if (getMovieType() != null ? !getMovieType().equals(that.getMovieType()) : that.getMovieType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with all three values null, the steps give 31, then 31 * 31 = 961, then 31 * 961 =
    // 29791.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
    result = 31 * result + (getMovieType() != null ? getMovieType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShareBottomAppBarArgs{"
        + "name=" + getName()
        + ", movieId=" + getMovieId()
        + ", movieType=" + getMovieType()
        + "}";
  }

  /**
   * To change one argument of existing args, copy them with Builder(original), call a setter and
   * then build. build() copies the map, so later setter calls do not affect instances already
   * built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ShareBottomAppBarArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts all three keys even when their values are null, so args built here survive toBundle
     * followed by fromBundle without a missing-key exception.
     */
    @SuppressWarnings("unchecked")
    public Builder(@Nullable String name, @Nullable String movieId, @Nullable String movieType) {
      this.arguments.put("name", name);
      this.arguments.put("movieId", movieId);
      this.arguments.put("movieType", movieType);
    }

    @NonNull
    public ShareBottomAppBarArgs build() {
      ShareBottomAppBarArgs result = new ShareBottomAppBarArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setName(@Nullable String name) {
      // No null check: a null is stored as a present key, not as an absent one.
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMovieId(@Nullable String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMovieType(@Nullable String movieType) {
      this.arguments.put("movieType", movieType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getName() {
      // Reads the builder's current map, so the result includes setter calls made since the last
      // build().
      return (String) arguments.get("name");
    }
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getMovieType() {
      return (String) arguments.get("movieType");
    }
  }
}
