/*
 * Declares the entry point through which a fragment-scoped component sets the injected fields of a
 * given AccountConfirmedFragment.
 */
package com.priberio.android.mainnavigationmenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountConfirmedFragment.class
)
public interface AccountConfirmedFragment_GeneratedInjector {
  void injectAccountConfirmedFragment(AccountConfirmedFragment accountConfirmedFragment);
}
