/*
 * Lists the navigation actions available from the onboarding screen: three screen transitions and
 * three legal-document ids. Every method returns an ActionOnlyNavDirections without arguments, so
 * no target receives a bundle from here. Callers pass the result to a NavController.
 */
package com.priberio.authorization.feature.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.priberio.authorization.R;

public class OnboardingFragmentDirections {
  private OnboardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOnboardingFragmentToAuthorizationByEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingFragment_to_authorizationByEmailFragment);
  }

  @NonNull
  public static NavDirections actionOnboardingFragmentToRegistrationFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingFragment_to_registrationFragment);
  }

  @NonNull
  public static NavDirections actionOnboardingFragmentToRestoreAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingFragment_to_restoreAccountFragment);
  }

  /**
   * Unlike the methods above, these three use bare ids rather than action ids. The navigation
   * graph decides what each of these ids resolves to.
   */
  @NonNull
  public static NavDirections privacyPolicy() {
    return new ActionOnlyNavDirections(R.id.privacyPolicy);
  }

  @NonNull
  public static NavDirections publicationRules() {
    return new ActionOnlyNavDirections(R.id.publicationRules);
  }

  @NonNull
  public static NavDirections termsOfUse() {
    return new ActionOnlyNavDirections(R.id.termsOfUse);
  }
}
