/*
 * Tab listener in which only onTabSelected must be written; unselected and reselected events are
 * ignored by default.
 */
package com.priberio.android.utils.tabs

import com.google.android.material.tabs.TabLayout

interface OnTabSelected : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?)
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
