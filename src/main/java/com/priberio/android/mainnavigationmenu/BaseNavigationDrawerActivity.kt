package com.priberio.android.mainnavigationmenu

import com.priberio.android.base.BaseActivity

/**
 * Base of the main navigation screen: a [BaseActivity] that the navigation shell builds on.
 */
abstract class BaseNavigationDrawerActivity : BaseActivity()
