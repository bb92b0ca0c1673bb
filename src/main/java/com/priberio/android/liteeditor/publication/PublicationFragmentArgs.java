/*
 * Carries the navigation arguments of the publication screen, which hold one required long named
 * draftId. Values are stored in an untyped map and can be read from or written to a Bundle or a
 * SavedStateHandle. Both readers throw when draftId is absent. The nested Builder copies or
 * creates a map, and build copies it again into a new instance, so changing a builder after build
 * does not affect an instance already built.
 */
package com.priberio.android.liteeditor.publication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PublicationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Values are boxed Long objects that the getters unbox with a cast.
   */
  private final HashMap arguments = new HashMap();

  private PublicationFragmentArgs() {
  }

  private PublicationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PublicationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PublicationFragmentArgs __result = new PublicationFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(PublicationFragmentArgs.class.getClassLoader());
    // A missing key is an error because draftId has no default. Any long value is accepted,
    // including zero and negative values.
    if (bundle.containsKey("draftId")) {
      long draftId;
      draftId = bundle.getLong("draftId");
      __result.arguments.put("draftId", draftId);
    } else {
      throw new IllegalArgumentException("Required argument \"draftId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PublicationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PublicationFragmentArgs __result = new PublicationFragmentArgs();
    if (savedStateHandle.contains("draftId")) {
      long draftId;
      // The stored object is unboxed to long here, so a null stored under draftId would throw
      // NullPointerException rather than IllegalArgumentException.
      draftId = savedStateHandle.get("draftId");
      __result.arguments.put("draftId", draftId);
    } else {
      throw new IllegalArgumentException("Required argument \"draftId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getDraftId() {
    // Every construction path puts draftId in the map: both readers throw without it, and both
    // Builder constructors set or copy it. The cast therefore always finds a value.
    return (long) arguments.get("draftId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because every instance holds draftId, the resulting bundle always contains it under the same
    // key that fromBundle reads.
    if (arguments.containsKey("draftId")) {
      long draftId = (long) arguments.get("draftId");
      __result.putLong("draftId", draftId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, so fromSavedStateHandle on this result recovers an equal instance.
    if (arguments.containsKey("draftId")) {
      long draftId = (long) arguments.get("draftId");
      __result.set("draftId", draftId);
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
    PublicationFragmentArgs that = (PublicationFragmentArgs) object;
    // Compares the presence of the key first, then the unboxed values. Two instances with the same
    // draftId are equal.
    if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
      return false;
    }
    if (getDraftId() != that.getDraftId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int the way Long.hashCode does. For draftId 5 the high word is
    // 0, so the xor leaves 5 and the result is 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getDraftId() ^ (getDraftId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "PublicationFragmentArgs{"
        + "draftId=" + getDraftId()
        + "}";
  }

  /**
   * Builder for new or modified argument sets. Builder(long) is the way to start without an
   * existing instance, so draftId is always supplied.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PublicationFragmentArgs original) {
      // Copies the original's map, so setDraftId on this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long draftId) {
      this.arguments.put("draftId", draftId);
    }

    @NonNull
    public PublicationFragmentArgs build() {
      // The private constructor copies the map again. Later setDraftId calls on this builder
      // therefore do not change the returned object.
      PublicationFragmentArgs result = new PublicationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDraftId(long draftId) {
      this.arguments.put("draftId", draftId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getDraftId() {
      // Reads the value currently set on the builder. It is always present, because both
      // constructors put draftId in the map.
      return (long) arguments.get("draftId");
    }
  }
}
