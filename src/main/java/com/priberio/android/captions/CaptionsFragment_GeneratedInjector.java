/*
 * Entry point installed in the fragment component: casting that component to this interface and
 * calling injectCaptionsFragment fills CaptionsFragment's injected fields.
 */
package com.priberio.android.captions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CaptionsFragment_GeneratedInjector {
  void injectCaptionsFragment(CaptionsFragment captionsFragment);
}
