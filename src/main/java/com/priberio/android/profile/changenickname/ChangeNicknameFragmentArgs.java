/*
 * Holds the one required nickname argument and converts it to and from a Bundle or a
 * SavedStateHandle. The value is kept in an untyped HashMap keyed by argument name. fromBundle and
 * fromSavedStateHandle fill the map only after checking that the key is present and its value is
 * non-null. The Builder fills it from a string or by copying another instance. Every public way to
 * get an instance therefore ends with a non-null nickname.
 */
package com.priberio.android.profile.changenickname;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChangeNicknameFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The key is stored only after a null check passes, and
   * toBundle, toSavedStateHandle and equals test containsKey for that reason.
   */
  private final HashMap arguments = new HashMap();

  private ChangeNicknameFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChangeNicknameFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeNicknameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChangeNicknameFragmentArgs __result = new ChangeNicknameFragmentArgs();
    bundle.setClassLoader(ChangeNicknameFragmentArgs.class.getClassLoader());
    // A missing key throws the "required" error. A key that is present but read as null throws the
    // "non-null" error. getString also returns null when the stored value is not a String, so that
    // case fails here too.
    if (bundle.containsKey("nickname")) {
      String nickname;
      nickname = bundle.getString("nickname");
      if (nickname == null) {
        throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nickname", nickname);
    } else {
      throw new IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChangeNicknameFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ChangeNicknameFragmentArgs __result = new ChangeNicknameFragmentArgs();
    // Same checks as fromBundle, but reading from the handle. get is an unchecked generic read, so
    // a non-String value stored under the key fails with a ClassCastException when it is assigned.
    if (savedStateHandle.contains("nickname")) {
      String nickname;
      nickname = savedStateHandle.get("nickname");
      if (nickname == null) {
        throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nickname", nickname);
    } else {
      throw new IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNickname() {
    return (String) arguments.get("nickname");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard means a map without the key produces an empty Bundle, not one holding
    // a null entry.
    if (arguments.containsKey("nickname")) {
      String nickname = (String) arguments.get("nickname");
      __result.putString("nickname", nickname);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("nickname")) {
      String nickname = (String) arguments.get("nickname");
      __result.set("nickname", nickname);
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
    ChangeNicknameFragmentArgs that = (ChangeNicknameFragmentArgs) object;
    // Presence of the key is compared before the value, so an instance without the key never
    // equals one that has it. The value check then treats two nulls as equal.
    if (arguments.containsKey("nickname") != that.arguments.containsKey("nickname")) {
      return false;
    }
    if (getNickname() != null ? !getNickname().equals(that.getNickname()) : that.getNickname() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the nickname hash with the multiplier 31, so equal nicknames give
    // equal hashes, as equals requires. A null nickname contributes 0.
    result = 31 * result + (getNickname() != null ? getNickname().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChangeNicknameFragmentArgs{"
        + "nickname=" + getNickname()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChangeNicknameFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String nickname) {
      if (nickname == null) {
        throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nickname", nickname);
    }

    @NonNull
    public ChangeNicknameFragmentArgs build() {
      // Copies the builder's map into a new instance. The builder can keep being changed after
      // build without affecting instances already built.
      ChangeNicknameFragmentArgs result = new ChangeNicknameFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNickname(@NonNull String nickname) {
      if (nickname == null) {
        throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nickname", nickname);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getNickname() {
      return (String) arguments.get("nickname");
    }
  }
}
