/*
 * Carries the one required string argument, website, for the website-editing screen, stored in a
 * raw HashMap under its name. Instances come from fromBundle or fromSavedStateHandle, which reject
 * a missing key or a null value, or from the nested Builder. toBundle and toSavedStateHandle write
 * the same key back, so reading that output again gives an equal object. Equality, hash code and
 * text form depend only on the website value.
 */
package com.priberio.android.profile.settings.website;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebsiteEditingFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; because the map is raw, each getter casts the stored value back to
   * String.
   */
  private final HashMap arguments = new HashMap();

  private WebsiteEditingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WebsiteEditingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder that passed this map do not reach the
    // new instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebsiteEditingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebsiteEditingFragmentArgs __result = new WebsiteEditingFragmentArgs();
    // Set before any read so the bundle uses this class's loader when it unparcels its values.
    bundle.setClassLoader(WebsiteEditingFragmentArgs.class.getClassLoader());
    // Two distinct failures: a bundle without the key fails in the else branch, and one holding
    // the key with a null value fails at the null check.
    if (bundle.containsKey("website")) {
      String website;
      website = bundle.getString("website");
      if (website == null) {
        throw new IllegalArgumentException("Argument \"website\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("website", website);
    } else {
      throw new IllegalArgumentException("Required argument \"website\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebsiteEditingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WebsiteEditingFragmentArgs __result = new WebsiteEditingFragmentArgs();
    // Same two checks as fromBundle, read through the handle, with no class loader step.
    if (savedStateHandle.contains("website")) {
      String website;
      website = savedStateHandle.get("website");
      if (website == null) {
        throw new IllegalArgumentException("Argument \"website\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("website", website);
    } else {
      throw new IllegalArgumentException("Required argument \"website\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWebsite() {
    // Would be null only if the key were absent, which neither static factory nor the Builder
    // allows.
    return (String) arguments.get("website");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so the output never holds an entry the map lacked.
    if (arguments.containsKey("website")) {
      String website = (String) arguments.get("website");
      __result.putString("website", website);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("website")) {
      String website = (String) arguments.get("website");
      __result.set("website", website);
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
    WebsiteEditingFragmentArgs that = (WebsiteEditingFragmentArgs) object;
    // Key presence is compared before the values, so one args object with the key and one without
    // are never equal.
    if (arguments.containsKey("website") != that.arguments.containsKey("website")) {
      return false;
    }
    if (getWebsite() != null ? !getWebsite().equals(that.getWebsite()) : that.getWebsite() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds the website hash after one multiply by 31, so a null website hashes
    // to 31.
    result = 31 * result + (getWebsite() != null ? getWebsite().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebsiteEditingFragmentArgs{"
        + "website=" + getWebsite()
        + "}";
  }

  /**
   * Starts from a copy of an existing args object or from a required website, and build snapshots
   * the map into a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WebsiteEditingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String website) {
      // Checked at runtime because the @NonNull annotation alone does not stop a null caller.
      if (website == null) {
        throw new IllegalArgumentException("Argument \"website\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("website", website);
    }

    @NonNull
    public WebsiteEditingFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep being changed and reused after
      // build.
      WebsiteEditingFragmentArgs result = new WebsiteEditingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setWebsite(@NonNull String website) {
      if (website == null) {
        throw new IllegalArgumentException("Argument \"website\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier website, including one copied from an original args object.
      this.arguments.put("website", website);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebsite() {
      return (String) arguments.get("website");
    }
  }
}
