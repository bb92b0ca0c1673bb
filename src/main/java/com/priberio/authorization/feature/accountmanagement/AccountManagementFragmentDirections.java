/*
 * Offers the one navigation action out of the account-management screen, to account deletion, as a
 * NavDirections object that carries the username. The static factory creates the action with a
 * required non-null username. getActionId names the navigation action, and getArguments builds a
 * Bundle under the key "username", the same key DeleteAccountFragmentArgs.fromBundle reads.
 */
package com.priberio.authorization.feature.accountmanagement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.priberio.authorization.R;

import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class AccountManagementFragmentDirections {
  private AccountManagementFragmentDirections() {
  }

  @NonNull
  public static ActionAccountManagementFragmentToDeleteAccountFragment actionAccountManagementFragmentToDeleteAccountFragment(@NonNull String username) {
    return new ActionAccountManagementFragmentToDeleteAccountFragment(username);
  }

  public static class ActionAccountManagementFragmentToDeleteAccountFragment implements NavDirections {
    /**
     * Holds the single argument; the constructor and setUsername both reject null, so it always
     * contains a non-null username.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccountManagementFragmentToDeleteAccountFragment(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAccountManagementFragmentToDeleteAccountFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call, so changing the returned Bundle does not affect this action or
      // later calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountManagementFragment_to_deleteAccountFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountManagementFragmentToDeleteAccountFragment that = (ActionAccountManagementFragmentToDeleteAccountFragment) object;
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      // Equal usernames are not enough: the action ids must match as well, though this class
      // always returns the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      // Folds the action id in after the username; with username hash h and id a the result is 31
      // * (31 + h) + a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountManagementFragmentToDeleteAccountFragment(actionId=" + getActionId() + "){"
          + "username=" + getUsername()
          + "}";
    }
  }
}
