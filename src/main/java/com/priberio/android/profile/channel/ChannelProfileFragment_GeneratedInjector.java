/*
 * Declares the entry point the fragment component implements, so code holding that component can
 * cast it here and fill a ChannelProfileFragment's injected fields in one call.
 */
package com.priberio.android.profile.channel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChannelProfileFragment_GeneratedInjector {
  void injectChannelProfileFragment(ChannelProfileFragment channelProfileFragment);
}
