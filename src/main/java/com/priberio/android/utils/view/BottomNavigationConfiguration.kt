/*
 * Wires the five checkable icons of CustomBottomNavigation to a NavController, and each icon's
 * view id doubles as its navigation destination. The first icon starts checked. checkedView tracks
 * the one checked icon, so a click can uncheck it before navigating.
 */
package com.priberio.android.utils.view

import androidx.navigation.NavController
import com.priberio.android.R
import com.priberio.android.ui.custom.CustomBottomNavigation
import com.priberio.core.views.CheckableImageView

fun CustomBottomNavigation.configureNav(
    navigationController: NavController,
    onClick: ((id: Int) -> Boolean)? = null,
) {
    val views = listOf(
        findViewById<CheckableImageView>(R.id.ugcMainNavigationContentFragment),
        findViewById<CheckableImageView>(R.id.searchFragment),
        findViewById<CheckableImageView>(R.id.projectsFragment),
        findViewById<CheckableImageView>(R.id.notificationFragment),
        findViewById<CheckableImageView>(R.id.profileFragment),
    )
    views.first().run {
        isChecked = true
        checkedView = this
    }

    views.forEach { checkableImageView ->
        checkableImageView.setOnClickListener { view ->
            if (onClick?.invoke(view.id) == true) return@setOnClickListener
            // Clicking the icon that is already checked does nothing, so navigate is not called
            // for it again.
            if (checkableImageView.isChecked) return@setOnClickListener
            checkedView?.isChecked = false
            checkableImageView.isChecked = true
            checkedView = checkableImageView
            navigationController.navigate(view.id)
        }
    }
}
