/*
 * Carries the seven navigation arguments of the subscription list screen in one untyped map: three
 * non-null strings, two ints and two booleans. Instances come from a Bundle, a SavedStateHandle or
 * the Builder, and each of these paths either puts all seven keys or throws, so the typed getters
 * cast without checks. toBundle and toSavedStateHandle write the map back under the same key
 * names, giving a round trip with fromBundle and fromSavedStateHandle.
 */
package com.priberio.android.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubsListFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, with values stored as String, Integer or Boolean. The getters'
   * casts rely on each key holding the type its writer put there.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so an empty instance is only created inside fromBundle and fromSavedStateHandle,
   * which both throw before returning if any key is missing.
   */
  private SubsListFragmentArgs() {
  }

  /**
   * Used by Builder.build(). putAll copies the entries into this object's own map, so later
   * Builder setter calls do not change an args object already built.
   */
  private SubsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubsListFragmentArgs __result = new SubsListFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, so parcelled contents are
    // unpacked with the app's class loader.
    bundle.setClassLoader(SubsListFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order, so when several are missing the exception names the
    // first: profileId, then fullName, username, requestType, sourceType, canChangeFollowStatus,
    // isVerified.
    if (bundle.containsKey("profileId")) {
      String profileId;
      profileId = bundle.getString("profileId");
      // A key can be present while holding null. That case gets its own message, separate from the
      // missing-key error in the else branch.
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fullName")) {
      String fullName;
      fullName = bundle.getString("fullName");
      if (fullName == null) {
        throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fullName", fullName);
    } else {
      throw new IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("requestType")) {
      int requestType;
      // For ints and booleans only presence is checked. Bundle returns 0 or false instead of
      // throwing when the key holds a value of another type.
      requestType = bundle.getInt("requestType");
      __result.arguments.put("requestType", requestType);
    } else {
      throw new IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sourceType")) {
      int sourceType;
      sourceType = bundle.getInt("sourceType");
      __result.arguments.put("sourceType", sourceType);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("canChangeFollowStatus")) {
      boolean canChangeFollowStatus;
      // Booleans follow the int pattern: presence is required, but any stored true or false is
      // accepted as is.
      canChangeFollowStatus = bundle.getBoolean("canChangeFollowStatus");
      __result.arguments.put("canChangeFollowStatus", canChangeFollowStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"canChangeFollowStatus\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isVerified")) {
      boolean isVerified;
      isVerified = bundle.getBoolean("isVerified");
      __result.arguments.put("isVerified", isVerified);
    } else {
      throw new IllegalArgumentException("Required argument \"isVerified\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubsListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SubsListFragmentArgs __result = new SubsListFragmentArgs();
    // Same keys, order and null checks as fromBundle. Values come from the handle untyped, and no
    // class loader step is needed.
    if (savedStateHandle.contains("profileId")) {
      String profileId;
      profileId = savedStateHandle.get("profileId");
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fullName")) {
      String fullName;
      fullName = savedStateHandle.get("fullName");
      if (fullName == null) {
        throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fullName", fullName);
    } else {
      throw new IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("username")) {
      String username;
      username = savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("requestType")) {
      int requestType;
      // The untyped value is unboxed into an int here, so it must be a non-null Integer, as
      // toSavedStateHandle stores it.
      requestType = savedStateHandle.get("requestType");
      __result.arguments.put("requestType", requestType);
    } else {
      throw new IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sourceType")) {
      int sourceType;
      sourceType = savedStateHandle.get("sourceType");
      __result.arguments.put("sourceType", sourceType);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("canChangeFollowStatus")) {
      boolean canChangeFollowStatus;
      canChangeFollowStatus = savedStateHandle.get("canChangeFollowStatus");
      __result.arguments.put("canChangeFollowStatus", canChangeFollowStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"canChangeFollowStatus\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isVerified")) {
      boolean isVerified;
      isVerified = savedStateHandle.get("isVerified");
      __result.arguments.put("isVerified", isVerified);
    } else {
      throw new IllegalArgumentException("Required argument \"isVerified\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getProfileId() {
    // Each getter casts the map value directly. This is sound because every construction path
    // stores all seven keys with these types.
    return (String) arguments.get("profileId");
  }

  @NonNull
  public String getFullName() {
    return (String) arguments.get("fullName");
  }

  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  public int getRequestType() {
    // Casting the Object to int goes through Integer and then unboxes it.
    return (int) arguments.get("requestType");
  }

  public int getSourceType() {
    return (int) arguments.get("sourceType");
  }

  public boolean getCanChangeFollowStatus() {
    // Returns the flag exactly as stored. No default applies, because fromBundle and
    // fromSavedStateHandle refuse a missing key.
    return (boolean) arguments.get("canChangeFollowStatus");
  }

  public boolean getIsVerified() {
    return (boolean) arguments.get("isVerified");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Builds a new Bundle on every call, using the key names fromBundle reads, so
    // fromBundle(args.toBundle()) yields an object equal to args.
    Bundle __result = new Bundle();
    // Each containsKey test skips an absent key, so the Bundle holds exactly the keys present in
    // the map.
    if (arguments.containsKey("profileId")) {
      String profileId = (String) arguments.get("profileId");
      __result.putString("profileId", profileId);
    }
    if (arguments.containsKey("fullName")) {
      String fullName = (String) arguments.get("fullName");
      __result.putString("fullName", fullName);
    }
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    if (arguments.containsKey("requestType")) {
      int requestType = (int) arguments.get("requestType");
      __result.putInt("requestType", requestType);
    }
    if (arguments.containsKey("sourceType")) {
      int sourceType = (int) arguments.get("sourceType");
      __result.putInt("sourceType", sourceType);
    }
    if (arguments.containsKey("canChangeFollowStatus")) {
      boolean canChangeFollowStatus = (boolean) arguments.get("canChangeFollowStatus");
      __result.putBoolean("canChangeFollowStatus", canChangeFollowStatus);
    }
    if (arguments.containsKey("isVerified")) {
      boolean isVerified = (boolean) arguments.get("isVerified");
      __result.putBoolean("isVerified", isVerified);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle. Ints and booleans are stored boxed through set(),
    // which is the form fromSavedStateHandle unboxes.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profileId")) {
      String profileId = (String) arguments.get("profileId");
      __result.set("profileId", profileId);
    }
    if (arguments.containsKey("fullName")) {
      String fullName = (String) arguments.get("fullName");
      __result.set("fullName", fullName);
    }
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.set("username", username);
    }
    if (arguments.containsKey("requestType")) {
      int requestType = (int) arguments.get("requestType");
      __result.set("requestType", requestType);
    }
    if (arguments.containsKey("sourceType")) {
      int sourceType = (int) arguments.get("sourceType");
      __result.set("sourceType", sourceType);
    }
    if (arguments.containsKey("canChangeFollowStatus")) {
      boolean canChangeFollowStatus = (boolean) arguments.get("canChangeFollowStatus");
      __result.set("canChangeFollowStatus", canChangeFollowStatus);
    }
    if (arguments.containsKey("isVerified")) {
      boolean isVerified = (boolean) arguments.get("isVerified");
      __result.set("isVerified", isVerified);
    }
    return __result;
  }

  /**
   * For each of the seven arguments, key presence is compared first and then the value. Strings
   * use null-safe equals and primitives use ==; the first mismatch returns false.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The exact class check means a subclass instance never equals this one, even with the same
    // arguments.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SubsListFragmentArgs that = (SubsListFragmentArgs) object;
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
      return false;
    }
    // Two null values count as equal, while a null and a non-null value differ.
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
      return false;
    }
    if (arguments.containsKey("fullName") != that.arguments.containsKey("fullName")) {
      return false;
    }
    if (getFullName() != null ? !getFullName().equals(that.getFullName()) : that.getFullName() != null) {
      return false;
    }
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("requestType") != that.arguments.containsKey("requestType")) {
      return false;
    }
    if (getRequestType() != that.getRequestType()) {
      return false;
    }
    if (arguments.containsKey("sourceType") != that.arguments.containsKey("sourceType")) {
      return false;
    }
    if (getSourceType() != that.getSourceType()) {
      return false;
    }
    if (arguments.containsKey("canChangeFollowStatus") != that.arguments.containsKey("canChangeFollowStatus")) {
      return false;
    }
    if (getCanChangeFollowStatus() != that.getCanChangeFollowStatus()) {
      return false;
    }
    if (arguments.containsKey("isVerified") != that.arguments.containsKey("isVerified")) {
      return false;
    }
    if (getIsVerified() != that.getIsVerified()) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1 and folds in each argument as 31 * result + hash; booleans add 1 or 0 and int
   * overflow just wraps. For example, if the value after canChangeFollowStatus is r, a true
   * isVerified ends at 31r + 1. Fields that are equal under equals give equal hashes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    result = 31 * result + (getFullName() != null ? getFullName().hashCode() : 0);
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + getRequestType();
    result = 31 * result + getSourceType();
    result = 31 * result + (getCanChangeFollowStatus() ? 1 : 0);
    result = 31 * result + (getIsVerified() ? 1 : 0);
    return result;
  }

  /**
   * Prints every argument under its key name; a null string would appear as the text "null".
   */
  @Override
  public String toString() {
    return "SubsListFragmentArgs{"
        + "profileId=" + getProfileId()
        + ", fullName=" + getFullName()
        + ", username=" + getUsername()
        + ", requestType=" + getRequestType()
        + ", sourceType=" + getSourceType()
        + ", canChangeFollowStatus=" + getCanChangeFollowStatus()
        + ", isVerified=" + getIsVerified()
        + "}";
  }

  /**
   * Mutable staging map for a new args object. Start from an existing one or from all seven
   * values, adjust with the chained setters, then call build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so setters on this builder leave the original untouched.
     */
    public Builder(@NonNull SubsListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Null strings are rejected one at a time in parameter order. If one is rejected, the
     * constructor throws and no builder is returned.
     */
    public Builder(@NonNull String profileId, @NonNull String fullName, @NonNull String username,
        int requestType, int sourceType, boolean canChangeFollowStatus, boolean isVerified) {
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
      if (fullName == null) {
        throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fullName", fullName);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      this.arguments.put("requestType", requestType);
      this.arguments.put("sourceType", sourceType);
      this.arguments.put("canChangeFollowStatus", canChangeFollowStatus);
      this.arguments.put("isVerified", isVerified);
    }

    @NonNull
    public SubsListFragmentArgs build() {
      // Can be called repeatedly; each result gets its own copy of the map as it stands at that
      // moment.
      SubsListFragmentArgs result = new SubsListFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter replaces any earlier value for its key and returns this builder for chaining.
     */
    @NonNull
    public Builder setProfileId(@NonNull String profileId) {
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public Builder setFullName(@NonNull String fullName) {
      if (fullName == null) {
        throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fullName", fullName);
      return this;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    /**
     * No range check is made: any int is accepted for requestType and sourceType.
     */
    @NonNull
    public Builder setRequestType(int requestType) {
      this.arguments.put("requestType", requestType);
      return this;
    }

    @NonNull
    public Builder setSourceType(int sourceType) {
      this.arguments.put("sourceType", sourceType);
      return this;
    }

    @NonNull
    public Builder setCanChangeFollowStatus(boolean canChangeFollowStatus) {
      this.arguments.put("canChangeFollowStatus", canChangeFollowStatus);
      return this;
    }

    @NonNull
    public Builder setIsVerified(boolean isVerified) {
      this.arguments.put("isVerified", isVerified);
      return this;
    }

    /**
     * Builder getters read the staging map, so they reflect setter calls that have not yet been
     * built.
     */
    @NonNull
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @NonNull
    public String getFullName() {
      return (String) arguments.get("fullName");
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    public int getRequestType() {
      return (int) arguments.get("requestType");
    }

    public int getSourceType() {
      return (int) arguments.get("sourceType");
    }

    public boolean getCanChangeFollowStatus() {
      return (boolean) arguments.get("canChangeFollowStatus");
    }

    public boolean getIsVerified() {
      return (boolean) arguments.get("isVerified");
    }
  }
}
