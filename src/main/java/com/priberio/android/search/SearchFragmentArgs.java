/*
 * Holds the search screen's two navigation arguments, a text query and an integer state, in a map
 * keyed by argument name. It converts them to and from a Bundle and a SavedStateHandle. fromBundle
 * and fromSavedStateHandle fill a missing key with a default, an empty query or -1, and reject a
 * query that is present but null. toBundle and toSavedStateHandle write the same defaults back
 * when a key is absent. The nested Builder starts empty or from an existing instance, and build
 * copies its map, so later setter calls don't change args already built.
 */
package com.priberio.android.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchFragmentArgs implements NavArgs {
  /**
   * Keys are "initialQuery" and "initState", mapped to a String and a boxed Integer; every reader
   * casts back to those types, so writers must store exactly these.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private SearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    // Set before any read so that values the Bundle unparcels are resolved with this app's class
    // loader.
    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
    // An absent key takes the default empty string, but a key present with a null value throws, so
    // a null query can't be passed explicitly.
    if (bundle.containsKey("initialQuery")) {
      String initialQuery;
      initialQuery = bundle.getString("initialQuery");
      if (initialQuery == null) {
        throw new IllegalArgumentException("Argument \"initialQuery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initialQuery", initialQuery);
    } else {
      __result.arguments.put("initialQuery", "");
    }
    if (bundle.containsKey("initState")) {
      int initState;
      initState = bundle.getInt("initState");
      __result.arguments.put("initState", initState);
    } else {
      // Default when the key is absent: a Bundle holding only initialQuery "cats" yields query
      // "cats" and state -1.
      __result.arguments.put("initState", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    if (savedStateHandle.contains("initialQuery")) {
      String initialQuery;
      initialQuery = savedStateHandle.get("initialQuery");
      if (initialQuery == null) {
        throw new IllegalArgumentException("Argument \"initialQuery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initialQuery", initialQuery);
    } else {
      __result.arguments.put("initialQuery", "");
    }
    if (savedStateHandle.contains("initState")) {
      int initState;
      initState = savedStateHandle.get("initState");
      __result.arguments.put("initState", initState);
    } else {
      __result.arguments.put("initState", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getInitState() {
    // Casts the stored Integer back to int; fromBundle and fromSavedStateHandle always store this
    // key, so instances they create always have it.
    return (int) arguments.get("initState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInitialQuery() {
    return (String) arguments.get("initialQuery");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("initialQuery")) {
      String initialQuery = (String) arguments.get("initialQuery");
      __result.putString("initialQuery", initialQuery);
    } else {
      __result.putString("initialQuery", "");
    }
    if (arguments.containsKey("initState")) {
      int initState = (int) arguments.get("initState");
      __result.putInt("initState", initState);
    } else {
      __result.putInt("initState", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("initialQuery")) {
      String initialQuery = (String) arguments.get("initialQuery");
      __result.set("initialQuery", initialQuery);
    } else {
      __result.set("initialQuery", "");
    }
    if (arguments.containsKey("initState")) {
      int initState = (int) arguments.get("initState");
      __result.set("initState", initState);
    } else {
      __result.set("initState", -1);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchFragmentArgs that = (SearchFragmentArgs) object;
    // Key presence is compared before values, so args lacking a key differ from args holding that
    // key's default value.
    if (arguments.containsKey("initialQuery") != that.arguments.containsKey("initialQuery")) {
      return false;
    }
    if (getInitialQuery() != null ? !getInitialQuery().equals(that.getInitialQuery()) : that.getInitialQuery() != null) {
      return false;
    }
    if (arguments.containsKey("initState") != that.arguments.containsKey("initState")) {
      return false;
    }
    if (getInitState() != that.getInitState()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Combines the two values with the multiplier 31: query "" (hash 0) and state -1 give
    // 31*(31*1+0) + (-1) = 960.
    int result = 1;
    result = 31 * result + (getInitialQuery() != null ? getInitialQuery().hashCode() : 0);
    result = 31 * result + getInitState();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SearchFragmentArgs{"
        + "initialQuery=" + getInitialQuery()
        + ", initState=" + getInitState()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so changing the builder doesn't alter the original.
     */
    public Builder(@NonNull SearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys; unlike fromBundle, nothing here fills in defaults.
     */
    public Builder() {
    }

    @NonNull
    public SearchFragmentArgs build() {
      // The private constructor copies this map with putAll, so setter calls after build don't
      // reach the returned args.
      SearchFragmentArgs result = new SearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInitState(int initState) {
      this.arguments.put("initState", initState);
      return this;
    }

    @NonNull
    public Builder setInitialQuery(@NonNull String initialQuery) {
      if (initialQuery == null) {
        throw new IllegalArgumentException("Argument \"initialQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialQuery", initialQuery);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getInitState() {
      // Reads the builder's own map, which holds this key only after setInitState or when copied
      // from an instance that had it.
      return (int) arguments.get("initState");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInitialQuery() {
      return (String) arguments.get("initialQuery");
    }
  }
}
