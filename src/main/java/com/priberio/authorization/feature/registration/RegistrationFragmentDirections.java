/*
 * Navigation directions from the registration screen: the one action leads to the onboarding
 * destination with an optional email argument. Callers get the action, may call setEmail, and hand
 * it to navigation, which reads getActionId() and getArguments(). The arguments map records
 * whether email was set, and equals() compares that as well as the value.
 */
package com.priberio.authorization.feature.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.priberio.authorization.R;

import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class RegistrationFragmentDirections {
  private RegistrationFragmentDirections() {
  }

  @NonNull
  public static ActionRegistrationFragmentToOnboardingFragment actionRegistrationFragmentToOnboardingFragment() {
    return new ActionRegistrationFragmentToOnboardingFragment();
  }

  public static class ActionRegistrationFragmentToOnboardingFragment implements NavDirections {
    /**
     * Raw map from argument name to value; presence of the "email" key, even with a null value,
     * records that setEmail was called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRegistrationFragmentToOnboardingFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRegistrationFragmentToOnboardingFragment setEmail(@Nullable String email) {
      this.arguments.put("email", email);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Whether or not setEmail was called, the bundle always holds "email": an unset or null
      // email gives the same bundle.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      } else {
        __result.putString("email", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_registrationFragment_to_onboardingFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegistrationFragmentToOnboardingFragment that = (ActionRegistrationFragmentToOnboardingFragment) object;
      // setEmail(null) and never calling setEmail give equal bundles but unequal actions, because
      // key presence is compared here.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with email "x" (hashCode 120), result goes 1, then 31*1+120 = 151, then
      // 31*151 + actionId = 4681 + actionId; unset and null email both hash as 0 and collide.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegistrationFragmentToOnboardingFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
