/*
 * Declares the entry point that FragmentComponent exposes for injecting a ChangeNicknameFragment.
 * Hilt_ChangeNicknameFragment casts the component to this interface to perform the injection.
 */
package com.priberio.android.profile.changenickname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeNicknameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeNicknameFragment_GeneratedInjector {
  void injectChangeNicknameFragment(ChangeNicknameFragment changeNicknameFragment);
}
