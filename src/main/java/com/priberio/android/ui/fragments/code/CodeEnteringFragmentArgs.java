/*
 * Holds the two navigation arguments of the code-entering screen in one untyped HashMap keyed by
 * name: a required non-null login string and a nullable purpose string. Instances come from a
 * Bundle or a SavedStateHandle through the static readers, or from the Builder. Both readers throw
 * IllegalArgumentException when either key is absent or when login is null. toBundle and
 * toSavedStateHandle write back only the keys present in the map. equals and hashCode compare both
 * values, so two argument sets with the same login and purpose count as equal.
 */
package com.priberio.android.ui.fragments.code;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CodeEnteringFragmentArgs implements NavArgs {
  /**
   * Keys are the literal names "login" and "purpose", and values are Strings cast back on each
   * read. Only purpose can map to null, because every path that stores login rejects null first.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static CodeEnteringFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CodeEnteringFragmentArgs __result = new CodeEnteringFragmentArgs();
    // Gives the Bundle this class's loader for any unparcelling that the reads below trigger.
    bundle.setClassLoader(CodeEnteringFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("login")) {
      String login;
      login = bundle.getString("login");
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("login", login);
    } else {
      throw new IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue");
    }
    // purpose must exist as a key, but a null value is stored as is. A Bundle with purpose set to
    // null passes, while one lacking the key throws.
    if (bundle.containsKey("purpose")) {
      String purpose;
      purpose = bundle.getString("purpose");
      __result.arguments.put("purpose", purpose);
    } else {
      throw new IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CodeEnteringFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CodeEnteringFragmentArgs __result = new CodeEnteringFragmentArgs();
    // Applies the same checks as fromBundle to a SavedStateHandle: an absent key throws, a null
    // login throws, and a null purpose is kept.
    if (savedStateHandle.contains("login")) {
      String login;
      login = savedStateHandle.get("login");
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("login", login);
    } else {
      throw new IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("purpose")) {
      String purpose;
      purpose = savedStateHandle.get("purpose");
      __result.arguments.put("purpose", purpose);
    } else {
      throw new IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CodeEnteringFragmentArgs that = (CodeEnteringFragmentArgs)object;
    // Key presence is compared before values because get returns null both for a missing key and
    // for a key stored with null. Without this check, an object lacking purpose would equal one
    // holding purpose = null.
    if (arguments.containsKey("login") != that.arguments.containsKey("login")) {
      return false;
    }
    if (getLogin() != null ? !getLogin().equals(that.getLogin()) : that.getLogin() != null) {
      return false;
    }
    if (arguments.containsKey("purpose") != that.arguments.containsKey("purpose")) {
      return false;
    }
    if (getPurpose() != null ? !getPurpose().equals(that.getPurpose()) : that.getPurpose() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Combines the two hashes with the usual multiplier 31, with null counting as 0. For example,
    // login "a" (hash 97) and a null purpose give (31*1+97)*31+0 = 3968.
    int result = 1;
    result = 31 * result + (getLogin() != null ? getLogin().hashCode() : 0);
    result = 31 * result + (getPurpose() != null ? getPurpose().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that exist in the map, so an empty map yields an empty Bundle rather than
    // one with null entries.
    if (arguments.containsKey("login")) {
      String login = (String) arguments.get("login");
      __result.putString("login", login);
    }
    if (arguments.containsKey("purpose")) {
      String purpose = (String) arguments.get("purpose");
      __result.putString("purpose", purpose);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same presence rule as toBundle, so reading the result with fromSavedStateHandle
    // accepts it only if both keys were present.
    if (arguments.containsKey("login")) {
      String login = (String) arguments.get("login");
      __result.set("login", login);
    }
    if (arguments.containsKey("purpose")) {
      String purpose = (String) arguments.get("purpose");
      __result.set("purpose", purpose);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLogin() {
    // Would return null only if the key were absent, and every way to obtain an instance stores a
    // non-null login.
    return (String) arguments.get("login");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPurpose() {
    return (String) arguments.get("purpose");
  }

  @Override
  public String toString() {
    return "CodeEnteringFragmentArgs{"
        + "login=" + getLogin()
        + ", purpose=" + getPurpose()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance's map or from both values, and lets either
   * value be replaced. build hands over a snapshot, so later setter calls do not change an
   * instance already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CodeEnteringFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String login, @Nullable String purpose) {
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      this.arguments.put("purpose", purpose);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CodeEnteringFragmentArgs build() {
      CodeEnteringFragmentArgs result = new CodeEnteringFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setLogin(@NonNull String login) {
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPurpose(@Nullable String purpose) {
      // Accepts null, unlike setLogin, matching the nullable purpose argument.
      this.arguments.put("purpose", purpose);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLogin() {
      return (String) arguments.get("login");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPurpose() {
      return (String) arguments.get("purpose");
    }
  }

  private CodeEnteringFragmentArgs() {
  }

  /**
   * Copies the entries, so the new instance does not share the Builder's map.
   */
  private CodeEnteringFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}
