/*
 * Entry point in the fragment component: Hilt_NewChangePasswordFragment.inject() casts its
 * component to this type and calls injectNewChangePasswordFragment once, on the first attach.
 */
package com.priberio.authorization.feature.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewChangePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewChangePasswordFragment_GeneratedInjector {
  void injectNewChangePasswordFragment(NewChangePasswordFragment newChangePasswordFragment);
}
