/*
 * Holds the three arguments of the report-type selection screen: a boolean isContentReported and
 * nullable movieId and userId strings, kept in a raw HashMap under their names. fromBundle and
 * fromSavedStateHandle need all three keys present but store null strings as given, and the nested
 * Builder sets all three in its constructor. toBundle and toSavedStateHandle write back each key
 * the map holds, and equals, hashCode and toString cover the three arguments in the same order.
 */
package com.priberio.android.reports;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReportTypesSelectionFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the boolean is stored boxed and the getters cast each value back.
   */
  private final HashMap arguments = new HashMap();

  private ReportTypesSelectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReportTypesSelectionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so the new instance is independent of the Builder map it came from.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportTypesSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportTypesSelectionFragmentArgs __result = new ReportTypesSelectionFragmentArgs();
    // Set before any read so the bundle uses this class's loader when unparceling.
    bundle.setClassLoader(ReportTypesSelectionFragmentArgs.class.getClassLoader());
    // Keys are checked in order and the first absent one throws; for example a bundle with
    // isContentReported and movieId but no userId fails only at the userId check.
    if (bundle.containsKey("isContentReported")) {
      boolean isContentReported;
      // getBoolean returns a primitive, which is boxed to Boolean when put into the map.
      isContentReported = bundle.getBoolean("isContentReported");
      __result.arguments.put("isContentReported", isContentReported);
    } else {
      throw new IllegalArgumentException("Required argument \"isContentReported\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("movieId")) {
      String movieId;
      // No null check, unlike the website argument elsewhere: a present key with a null value is
      // stored, so getMovieId may return null.
      movieId = bundle.getString("movieId");
      __result.arguments.put("movieId", movieId);
    } else {
      throw new IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportTypesSelectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReportTypesSelectionFragmentArgs __result = new ReportTypesSelectionFragmentArgs();
    if (savedStateHandle.contains("isContentReported")) {
      boolean isContentReported;
      // The handle returns an object that is unboxed into a primitive here, so a stored null fails
      // with a NullPointerException instead of the missing-key exception.
      isContentReported = savedStateHandle.get("isContentReported");
      __result.arguments.put("isContentReported", isContentReported);
    } else {
      throw new IllegalArgumentException("Required argument \"isContentReported\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("movieId")) {
      String movieId;
      // Null strings pass through as in fromBundle; only the key's absence is an error.
      movieId = savedStateHandle.get("movieId");
      __result.arguments.put("movieId", movieId);
    } else {
      throw new IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userId")) {
      String userId;
      userId = savedStateHandle.get("userId");
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsContentReported() {
    // Unboxes the stored Boolean; the factories and Builder always put this key, so the cast has a
    // value to unbox.
    return (boolean) arguments.get("isContentReported");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMovieId() {
    return (String) arguments.get("movieId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is copied only if present, so absent keys stay absent in the bundle, while present
    // null strings are written as null entries.
    if (arguments.containsKey("isContentReported")) {
      boolean isContentReported = (boolean) arguments.get("isContentReported");
      __result.putBoolean("isContentReported", isContentReported);
    }
    if (arguments.containsKey("movieId")) {
      String movieId = (String) arguments.get("movieId");
      __result.putString("movieId", movieId);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isContentReported")) {
      boolean isContentReported = (boolean) arguments.get("isContentReported");
      __result.set("isContentReported", isContentReported);
    }
    if (arguments.containsKey("movieId")) {
      String movieId = (String) arguments.get("movieId");
      __result.set("movieId", movieId);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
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
    ReportTypesSelectionFragmentArgs that = (ReportTypesSelectionFragmentArgs) object;
    // For each argument in turn, presence is compared first and then the value, and the first
    // difference returns false.
    if (arguments.containsKey("isContentReported") != that.arguments.containsKey("isContentReported")) {
      return false;
    }
    if (getIsContentReported() != that.getIsContentReported()) {
      return false;
    }
    if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
      return false;
    }
    // Null-safe comparison: two null movie ids count as equal, and a null against a non-null does
    // not.
    if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three arguments with the multiplier 31; for example true, null, null gives 31*1+1
    // = 32, then 31*32+0 = 992, then 31*992+0 = 30752.
    result = 31 * result + (getIsContentReported() ? 1 : 0);
    result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportTypesSelectionFragmentArgs{"
        + "isContentReported=" + getIsContentReported()
        + ", movieId=" + getMovieId()
        + ", userId=" + getUserId()
        + "}";
  }

  /**
   * Edits arguments before build; it starts from a copy of an existing args object or from all
   * three values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ReportTypesSelectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * All three keys are set here, so build always yields an object with every argument; null
     * strings are kept.
     */
    @SuppressWarnings("unchecked")
    public Builder(boolean isContentReported, @Nullable String movieId, @Nullable String userId) {
      this.arguments.put("isContentReported", isContentReported);
      this.arguments.put("movieId", movieId);
      this.arguments.put("userId", userId);
    }

    @NonNull
    public ReportTypesSelectionFragmentArgs build() {
      // Snapshots the current map; later setter calls do not change objects already built.
      ReportTypesSelectionFragmentArgs result = new ReportTypesSelectionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsContentReported(boolean isContentReported) {
      // Each setter overwrites one key and returns this so calls can be chained.
      this.arguments.put("isContentReported", isContentReported);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMovieId(@Nullable String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setUserId(@Nullable String userId) {
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsContentReported() {
      // Reads the Builder's own map, so it reflects any setter calls made since construction.
      return (boolean) arguments.get("isContentReported");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserId() {
      return (String) arguments.get("userId");
    }
  }
}
