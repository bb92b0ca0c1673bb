/*
 * Carries UgcPlayerFragment's single required navigation argument, movieId, and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * copy the key into a private map and throw IllegalArgumentException if it is missing or null.
 * toBundle and toSavedStateHandle write it back under the same key. Builder either starts from a
 * movieId or copies existing args, lets movieId be replaced, and build hands its map to a
 * constructor that copies it, so later builder changes leave built args untouched.
 */
package com.priberio.android.gameplayer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UgcPlayerFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument name to value; containsKey tells an argument that was set from one
   * that was never stored.
   */
  private final HashMap arguments = new HashMap();

  private UgcPlayerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UgcPlayerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UgcPlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UgcPlayerFragmentArgs __result = new UgcPlayerFragmentArgs();
    // The class loader is set before anything is read, so values are unparcelled with this app's
    // classes.
    bundle.setClassLoader(UgcPlayerFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw, with different messages. A bundle holding
    // movieId=null fails the null check, while an empty bundle reaches the else branch.
    if (bundle.containsKey("movieId")) {
      String movieId;
      movieId = bundle.getString("movieId");
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("movieId", movieId);
    } else {
      throw new IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UgcPlayerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    UgcPlayerFragmentArgs __result = new UgcPlayerFragmentArgs();
    if (savedStateHandle.contains("movieId")) {
      String movieId;
      // The generic get is unchecked, so a non-String stored under movieId fails here with
      // ClassCastException.
      movieId = savedStateHandle.get("movieId");
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("movieId", movieId);
    } else {
      throw new IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMovieId() {
    // Every instance seen outside this class holds a non-null movieId, because each factory and
    // Builder constructor either stores one or throws.
    return (String) arguments.get("movieId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Nothing is written for an argument that was never stored; toSavedStateHandle below follows
    // the same rule.
    if (arguments.containsKey("movieId")) {
      String movieId = (String) arguments.get("movieId");
      __result.putString("movieId", movieId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("movieId")) {
      String movieId = (String) arguments.get("movieId");
      __result.set("movieId", movieId);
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
    UgcPlayerFragmentArgs that = (UgcPlayerFragmentArgs) object;
    // Presence is compared first, so an instance that has the key never equals one that lacks it.
    if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
      return false;
    }
    // Null-aware comparison: the two are equal when both values are null or both strings match.
    if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds 31 times the result, so equal movieIds give equal hashes; for movieId
    // "a" the result is 31 + 97 = 128.
    result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UgcPlayerFragmentArgs{"
        + "movieId=" + getMovieId()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder's own map; build copies it, so one builder can produce several independent args.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UgcPlayerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String movieId) {
      // @NonNull does not stop a Java caller from passing null, so this check turns a null into
      // IllegalArgumentException instead of storing it.
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    @NonNull
    public UgcPlayerFragmentArgs build() {
      UgcPlayerFragmentArgs result = new UgcPlayerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMovieId(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }
  }
}
