/*
 * Declares the hook through which a Hilt FragmentComponent injects an
 * AuthorizationByEmailFragment, so the fragment's dependencies come from that component's
 * bindings.
 */
package com.priberio.authorization.feature.authorization;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthorizationByEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthorizationByEmailFragment_GeneratedInjector {
  void injectAuthorizationByEmailFragment(AuthorizationByEmailFragment authorizationByEmailFragment);
}
