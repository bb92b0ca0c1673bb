/*
 * Declares a fragment on BaseFragment that adds no members or behavior of its own.
 */
package com.priberio.android.profile.settings.notifications

import com.priberio.core.base.BaseFragment

class NotificationsSettingsFragment : BaseFragment()
