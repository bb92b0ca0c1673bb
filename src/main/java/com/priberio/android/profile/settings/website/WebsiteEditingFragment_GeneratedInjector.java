package com.priberio.android.profile.settings.website;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for FragmentComponent.
 * <p>
 * Contains a list of injectable types:
 * <ul>
 *    <li>{@link WebsiteEditingFragment}</li>
 * </ul>
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WebsiteEditingFragment.class
)
@GeneratedEntryPoint
public interface WebsiteEditingFragment_GeneratedInjector {
  void injectWebsiteEditingFragment(WebsiteEditingFragment websiteEditingFragment);
}
