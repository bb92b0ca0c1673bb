/*
 * Builds CodeEnteringViewModel with the injected AuthRepository when that class is requested; any
 * other class falls back to the default no-argument construction.
 */
package com.priberio.android.ui.fragments.code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberio.authorization.core.network.AuthRepository
import com.priberio.core.concurrency.BaseSchedulerProvider
import javax.inject.Inject

class CodeEnteringViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Must be injected before create runs, because reading a lateinit field earlier throws.
     */
    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var schedulerProvider: BaseSchedulerProvider

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == CodeEnteringViewModel::class.java) {
            CodeEnteringViewModel(authRepository) as T
        } else super.create(modelClass)
    }
}
