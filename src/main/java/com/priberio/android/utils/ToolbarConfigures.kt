/*
 * Fluent builder that gathers toolbar settings and applies them to an activity's support action
 * bar. Each setter only stores a value and returns the same instance for chaining. Nothing reaches
 * the toolbar until configure runs, so settings changed afterwards need another configure call.
 */
package com.priberio.android.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

open class ToolbarConfigures(private val appCompatActivity: AppCompatActivity, private val toolbar: Toolbar) {

    private var title: String? = null
    private var showTitle: Boolean = false
    private var homeAsUp: Boolean = false
    private var showHome: Boolean = false
    private var onHomeClickListener: View.OnClickListener? = null
    private var elevation: Int = 8

    /**
     * Defaults before any setter: title shown, home icon and up arrow hidden, elevation 8.
     */
    init {
        homeAsUp = false
        showHome = false
        showTitle = true
        elevation = 8
    }

    fun title(title: String): ToolbarConfigures {
        this.title = title
        return this
    }

    fun showTitle(isShowTitle: Boolean): ToolbarConfigures {
        this.showTitle = isShowTitle
        return this
    }

    fun homeAsUp(isHomeAsUp: Boolean): ToolbarConfigures {
        this.homeAsUp = isHomeAsUp
        return this
    }

    fun showHome(isShowHome: Boolean): ToolbarConfigures {
        this.showHome = isShowHome
        return this
    }

    fun elevation(elevation: Int): ToolbarConfigures {
        this.elevation = elevation
        return this
    }

    fun homeClickListener(listener: View.OnClickListener): ToolbarConfigures {
        this.onHomeClickListener = listener
        return this
    }

    fun configure() {
        toolbar.bringToFront()
        // Must precede the next line so that supportActionBar wraps this toolbar.
        appCompatActivity.setSupportActionBar(toolbar)
        val supportActionBar = appCompatActivity.supportActionBar!!
        supportActionBar.setDisplayShowTitleEnabled(showTitle)
        supportActionBar.setDisplayHomeAsUpEnabled(homeAsUp)
        supportActionBar.setDisplayShowHomeEnabled(showHome)
        // The stored value is used as pixels, not converted from dp.
        supportActionBar.elevation = elevation.toFloat()
        supportActionBar.title = title
        // Without a listener, the toolbar keeps whatever navigation click handler it already had.
        onHomeClickListener?.let {
            toolbar.setNavigationOnClickListener(it)
        }
    }

}
