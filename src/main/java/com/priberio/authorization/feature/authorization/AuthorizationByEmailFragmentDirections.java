/*
 * Supplies the navigation actions that lead out of the email sign-in screen. Each static method
 * wraps one action id from the module's resources in an ActionOnlyNavDirections, which carries no
 * arguments, and the caller hands the result to a NavController.
 */
package com.priberio.authorization.feature.authorization;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.priberio.authorization.R;

public class AuthorizationByEmailFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories only.
   */
  private AuthorizationByEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAuthorizationByEmailFragmentToResetPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_authorizationByEmailFragment_to_resetPasswordFragment);
  }

  @NonNull
  public static NavDirections actionAuthorizationByEmailFragmentToRestoreAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_authorizationByEmailFragment_to_restoreAccountFragment);
  }
}
