package com.priberio.android.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for FragmentComponent.
 * <p>
 * Contains a list of injectable types:
 * <ul>
 *    <li>{@link ReportTypesSelectionFragment}</li>
 * </ul>
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReportTypesSelectionFragment.class
)
@GeneratedEntryPoint
public interface ReportTypesSelectionFragment_GeneratedInjector {
  /**
   * Called through the FragmentComponent to set the given fragment's injected members, including
   * metricsManager.
   */
  void injectReportTypesSelectionFragment(ReportTypesSelectionFragment reportTypesSelectionFragment);
}
