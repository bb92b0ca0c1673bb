/*
 * Carries the one required Notification argument of the notification detail screen and converts it
 * to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the
 * "notification" key and reject a missing key or a null value with IllegalArgumentException.
 * toBundle and toSavedStateHandle write the value back under that same key. The Builder fills its
 * own map, and build copies that map into a new instance.
 */
package com.priberio.android.notification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.priberio.android.model.notification.Notification;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationExpandedFragmentArgs implements NavArgs {
  /**
   * Holds at most the "notification" entry. Every factory and the Builder refuse a missing or null
   * value, so getNotification on their results is non-null.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private NotificationExpandedFragmentArgs() {
  }

  private NotificationExpandedFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to the Builder's map leave
    // this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotificationExpandedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotificationExpandedFragmentArgs __result = new NotificationExpandedFragmentArgs();
    // The Bundle needs this class loader to rebuild the Notification from its parcelled form;
    // without it the app class may not be found while reading the value.
    bundle.setClassLoader(NotificationExpandedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notification")) {
      // Tests the declared type, not the stored value, so the outcome is the same on every call.
      // The else branch runs only if Notification implements neither interface.
      if (Parcelable.class.isAssignableFrom(Notification.class) || Serializable.class.isAssignableFrom(Notification.class)) {
        Notification notification = (Notification) bundle.get("notification");
        if (notification == null) {
          throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("notification", notification);
      } else {
        throw new UnsupportedOperationException(Notification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotificationExpandedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NotificationExpandedFragmentArgs __result = new NotificationExpandedFragmentArgs();
    if (savedStateHandle.contains("notification")) {
      Notification notification = (Notification) savedStateHandle.get("notification");
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notification", notification);
    } else {
      throw new IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Notification getNotification() {
    return (Notification) arguments.get("notification");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("notification")) {
      Notification notification = (Notification) arguments.get("notification");
      // Parcelable wins when Notification implements both interfaces. A null value also takes this
      // branch, because Class.cast returns null for null.
      if (Parcelable.class.isAssignableFrom(Notification.class) || notification == null) {
        __result.putParcelable("notification", Parcelable.class.cast(notification));
      } else if (Serializable.class.isAssignableFrom(Notification.class)) {
        __result.putSerializable("notification", Serializable.class.cast(notification));
      } else {
        throw new UnsupportedOperationException(Notification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("notification")) {
      Notification notification = (Notification) arguments.get("notification");
      if (Parcelable.class.isAssignableFrom(Notification.class) || notification == null) {
        __result.set("notification", Parcelable.class.cast(notification));
      } else if (Serializable.class.isAssignableFrom(Notification.class)) {
        __result.set("notification", Serializable.class.cast(notification));
      } else {
        throw new UnsupportedOperationException(Notification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    NotificationExpandedFragmentArgs that = (NotificationExpandedFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the argument never equals one holding
    // it, even though both would report a null notification.
    if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
      return false;
    }
    if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the notification hash with multiplier 31. A notification hashing to 5
    // gives 31 * 1 + 5 = 36, and an absent one gives 31.
    result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationExpandedFragmentArgs{"
        + "notification=" + getNotification()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Notification notification) {
      // @NonNull is only an annotation and does not block null, so null is rejected here at run
      // time.
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
    }

    public Builder(@NonNull NotificationExpandedFragmentArgs original) {
      // Copies the original's entries, so setNotification on this Builder leaves the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NotificationExpandedFragmentArgs build() {
      NotificationExpandedFragmentArgs result = new NotificationExpandedFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setNotification(@NonNull Notification notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notification", notification);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Notification getNotification() {
      return (Notification) arguments.get("notification");
    }
  }
}
