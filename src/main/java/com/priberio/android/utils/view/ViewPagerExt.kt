/*
 * Uses reflection to reach the private RecyclerView inside ViewPager2 and multiplies its touch
 * slop by six, so a slop of 8 becomes 48 and a longer drag is needed before paging starts.
 */
package com.priberio.android.utils.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.reduceDragSensitivity() {
    val mRecyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    mRecyclerView.isAccessible = true
    val recyclerView = mRecyclerView.get(this) as RecyclerView

    val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlop.isAccessible = true
    val slop = touchSlop.get(recyclerView) as Int
    touchSlop.set(recyclerView, slop * 6)
}
