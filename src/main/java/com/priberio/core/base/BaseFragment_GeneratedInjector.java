/*
 * Hilt_BaseFragment.inject() casts its component to this type and calls injectBaseFragment once;
 * subclasses that override inject() without super, such as Hilt_ChangeEmailFragment, never reach
 * it.
 */
package com.priberio.core.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point, installed in the fragment component, that injects BaseFragment's fields.
 */
@OriginatingElement(
    topLevelClass = BaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
