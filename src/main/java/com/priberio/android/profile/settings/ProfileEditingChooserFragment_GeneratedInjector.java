/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets the
 * component inject members into a ProfileEditingChooserFragment instance.
 */
package com.priberio.android.profile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileEditingChooserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileEditingChooserFragment_GeneratedInjector {
  void injectProfileEditingChooserFragment(ProfileEditingChooserFragment profileEditingChooserFragment);
}
