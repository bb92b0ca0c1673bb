/*
 * Holds the single optional notificationId navigation argument for the notification screen and
 * converts it to and from a Bundle or a SavedStateHandle. Values live in a raw HashMap keyed by
 * the argument name. fromBundle and fromSavedStateHandle always store the key, with null when it
 * is absent, while the Builder stores it only when setNotificationId is called. Equality compares
 * key presence as well as the value.
 */
package com.priberio.android.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private NotificationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NotificationFragmentArgs(@NonNull HashMap argumentsMap) {
    // Entries are copied, so later changes to the passed map, such as a Builder's, do not reach
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NotificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotificationFragmentArgs __result = new NotificationFragmentArgs();
    bundle.setClassLoader(NotificationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notificationId")) {
      String notificationId;
      notificationId = bundle.getString("notificationId");
      __result.arguments.put("notificationId", notificationId);
    } else {
      // A missing key still yields a stored null, so getNotificationId returns null and toBundle
      // writes the key back.
      __result.arguments.put("notificationId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NotificationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    NotificationFragmentArgs __result = new NotificationFragmentArgs();
    if (savedStateHandle.contains("notificationId")) {
      String notificationId;
      notificationId = savedStateHandle.get("notificationId");
      __result.arguments.put("notificationId", notificationId);
    } else {
      __result.arguments.put("notificationId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getNotificationId() {
    return (String) arguments.get("notificationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("notificationId")) {
      String notificationId = (String) arguments.get("notificationId");
      __result.putString("notificationId", notificationId);
    } else {
      // Reached only for instances built by a Builder that never set an id; the bundle still gets
      // an explicit null entry.
      __result.putString("notificationId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("notificationId")) {
      String notificationId = (String) arguments.get("notificationId");
      __result.set("notificationId", notificationId);
    } else {
      __result.set("notificationId", null);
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
    NotificationFragmentArgs that = (NotificationFragmentArgs) object;
    // Presence is checked first. Args from fromBundle of an empty bundle hold the key with null,
    // while a Builder left unset holds no key, so the two are unequal although both report a null
    // id.
    if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
      return false;
    }
    if (getNotificationId() != null ? !getNotificationId().equals(that.getNotificationId()) : that.getNotificationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For a null id the hash is 31; for the id "a" it is 31 + 97 = 128.
    result = 31 * result + (getNotificationId() != null ? getNotificationId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "NotificationFragmentArgs{"
        + "notificationId=" + getNotificationId()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NotificationFragmentArgs original) {
      // Starts from a copy of another instance's entries, leaving the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NotificationFragmentArgs build() {
      NotificationFragmentArgs result = new NotificationFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NotificationFragmentArgs.Builder setNotificationId(@Nullable String notificationId) {
      // Null is stored as a present key, which differs from never calling this setter.
      this.arguments.put("notificationId", notificationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNotificationId() {
      return (String) arguments.get("notificationId");
    }
  }
}
