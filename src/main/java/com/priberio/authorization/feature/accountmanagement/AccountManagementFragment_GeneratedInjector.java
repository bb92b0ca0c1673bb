/*
 * Declares the injection method installed into the fragment component;
 * Hilt_AccountManagementFragment.inject casts its component to this interface and calls it once.
 */
package com.priberio.authorization.feature.accountmanagement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountManagementFragment_GeneratedInjector {
  void injectAccountManagementFragment(AccountManagementFragment accountManagementFragment);
}
