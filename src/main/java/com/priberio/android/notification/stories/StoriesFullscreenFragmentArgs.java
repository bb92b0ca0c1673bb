/*
 * Carries one required int argument, notificationIndex, between a navigation Bundle or
 * SavedStateHandle and typed code. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent, so instances they return hold it. Builder
 * starts from an index or from an existing instance, and build() copies its map into a new
 * instance. The toBundle and toSavedStateHandle methods write the key back only when it is
 * present.
 */
package com.priberio.android.notification.stories;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StoriesFullscreenFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the index is stored as a boxed Integer.
   */
  private final HashMap arguments = new HashMap();

  private StoriesFullscreenFragmentArgs() {
  }

  private StoriesFullscreenFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setters do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StoriesFullscreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StoriesFullscreenFragmentArgs __result = new StoriesFullscreenFragmentArgs();
    bundle.setClassLoader(StoriesFullscreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notificationIndex")) {
      int notificationIndex;
      // The containsKey check above rules out the missing case, where getInt would quietly return
      // 0.
      notificationIndex = bundle.getInt("notificationIndex");
      __result.arguments.put("notificationIndex", notificationIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"notificationIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }


  @NonNull
  @SuppressWarnings("unchecked")
  public static StoriesFullscreenFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StoriesFullscreenFragmentArgs __result = new StoriesFullscreenFragmentArgs();
    if (savedStateHandle.contains("notificationIndex")) {
      int notificationIndex;
      // The stored Object is unboxed to int, so a null or non-Integer value here fails with an
      // exception rather than a default.
      notificationIndex = savedStateHandle.get("notificationIndex");
      __result.arguments.put("notificationIndex", notificationIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"notificationIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getNotificationIndex() {
    // Unboxing cast; it relies on the key being present, which every public creation path ensures.
    return (int) arguments.get("notificationIndex");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("notificationIndex")) {
      int notificationIndex = (int) arguments.get("notificationIndex");
      __result.putInt("notificationIndex", notificationIndex);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("notificationIndex")) {
      int notificationIndex = (int) arguments.get("notificationIndex");
      __result.set("notificationIndex", notificationIndex);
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
    StoriesFullscreenFragmentArgs that = (StoriesFullscreenFragmentArgs) object;
    // Presence must match on both sides before the values are compared.
    if (arguments.containsKey("notificationIndex") != that.arguments.containsKey("notificationIndex")) {
      return false;
    }
    if (getNotificationIndex() != that.getNotificationIndex()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in the index; for index 5 this gives 31 * 1 + 5 = 36.
    result = 31 * result + getNotificationIndex();
    return result;
  }

  @Override
  public String toString() {
    // For index 3 this yields StoriesFullscreenFragmentArgs{notificationIndex=3}.
    return "StoriesFullscreenFragmentArgs{"
        + "notificationIndex=" + getNotificationIndex()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull StoriesFullscreenFragmentArgs original) {
      // Copies the original's entries so edits through this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int notificationIndex) {
      // The index is a constructor parameter, so a builder made this way always holds the required
      // key.
      this.arguments.put("notificationIndex", notificationIndex);
    }

    @NonNull
    public StoriesFullscreenFragmentArgs build() {
      StoriesFullscreenFragmentArgs result = new StoriesFullscreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNotificationIndex(int notificationIndex) {
      // Overwrites any earlier value and returns this so calls can be chained.
      this.arguments.put("notificationIndex", notificationIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getNotificationIndex() {
      return (int) arguments.get("notificationIndex");
    }
  }
}
