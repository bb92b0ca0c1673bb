/*
 * Declares a view model on BaseViewModel, parameterized with Throwable, that adds no members of
 * its own.
 */
package com.priberio.android.profile.settings.notifications

import com.priberio.core.base.BaseViewModel

class NotificationsSettingsViewModel : BaseViewModel<Throwable>()
