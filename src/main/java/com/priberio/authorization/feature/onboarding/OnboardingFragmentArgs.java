/*
 * Holds the single optional "email" navigation argument for the onboarding screen and converts it
 * between a map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle always store
 * the key, using null when it is absent. toBundle and toSavedStateHandle always write the key back
 * out, so a round trip turns a missing email into an explicit null. The Builder copies or fills
 * the map before build. Equality depends on key presence and on the email value.
 */
package com.priberio.authorization.feature.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnboardingFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name, in which "email" is the only key used. A present key holding
   * null differs from a missing key, and only an empty Builder produces the missing-key state.
   */
  private final HashMap arguments = new HashMap();

  private OnboardingFragmentArgs() {
  }

  private OnboardingFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnboardingFragmentArgs __result = new OnboardingFragmentArgs();
    // The class loader is set before reading so that values in the bundle can be unparcelled with
    // this module's classes.
    bundle.setClassLoader(OnboardingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      __result.arguments.put("email", email);
    } else {
      // A missing key becomes an explicit null instead of an error, because the argument is
      // nullable.
      __result.arguments.put("email", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OnboardingFragmentArgs __result = new OnboardingFragmentArgs();
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      __result.arguments.put("email", email);
    } else {
      __result.arguments.put("email", null);
    }
    return __result;
  }

  @Nullable
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    } else {
      // Even without the key, the bundle gets an explicit null "email", so readers always find the
      // key present.
      __result.putString("email", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
    } else {
      __result.set("email", null);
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
    OnboardingFragmentArgs that = (OnboardingFragmentArgs) object;
    // Key presence is compared first. Args from an empty Builder therefore differ from args read
    // from a bundle without an email, even though getEmail returns null for both.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash mixes only the email, so a null email gives 31*1+0 = 31. Ignoring key presence
    // still agrees with equals, since equal objects always share the same email.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  /**
   * The Builder works on its own copy of the map, so edits never reach the original args. build
   * copies the map again, so later setEmail calls leave already-built instances unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OnboardingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map, so build without setEmail yields args whose email key is absent.
     */
    public Builder() {
    }

    @NonNull
    public OnboardingFragmentArgs build() {
      OnboardingFragmentArgs result = new OnboardingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmail(@Nullable String email) {
      arguments.put("email", email);
      return this;
    }

    @Nullable
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
