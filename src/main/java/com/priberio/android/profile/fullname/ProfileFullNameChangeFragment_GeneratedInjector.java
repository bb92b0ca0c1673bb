/*
 * Declares the entry point whose method a fragment component implements, so casting that component
 * here lets callers inject a ProfileFullNameChangeFragment in one call.
 */
package com.priberio.android.profile.fullname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileFullNameChangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileFullNameChangeFragment_GeneratedInjector {
  void injectProfileFullNameChangeFragment(ProfileFullNameChangeFragment profileFullNameChangeFragment);
}
