/*
 * Dialog shown once an account is confirmed; it records a screen view and forwards taps on its yes
 * button to the host's AccountConfirmedListener. The listener is captured in onAttach only when
 * the host context implements the interface, and it is cleared in onDetach. Taps from a host
 * without the interface, or after detach, therefore do nothing.
 */
package com.priberio.android.mainnavigationmenu

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.priberio.android.R
import com.priberio.android.databinding.AccountConfirmedLayoutBinding
import com.priberio.core.extensions.viewBinding
import com.priberio.mobileservices.metrics.MetricsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AccountConfirmedFragment : Hilt_AccountConfirmedFragment() {
    /**
     * Implemented by the host activity to learn that the user chose to continue.
     */
    interface AccountConfirmedListener {
        fun onAccountConfirmedContinueClick()
    }

    @Inject
    lateinit var metricsManager: MetricsManager


    /**
     * Null when the host lacks the interface or after detach; every call goes through a safe call.
     */
    private var accountConfirmedListener: AccountConfirmedListener? = null

    val binding by viewBinding(AccountConfirmedLayoutBinding::bind)

    companion object {
        const val LOG_TAG = "AF"

        fun newInstance() = AccountConfirmedFragment()
    }

    /**
     * DialogFragment applies this style when it builds the dialog.
     */
    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.account_confirmed_layout, container, false)

    private fun attach(context: Context) {
        try {
            // A host that does not implement the interface throws ClassCastException here; it is
            // only logged, so the listener stays null.
            accountConfirmedListener = context as AccountConfirmedListener
        } catch (e: ClassCastException) {
            Log.d(LOG_TAG, "you forget implement AccountConfirmedListener")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attach(context)
    }

    override fun onDetach() {
        super.onDetach()
        detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same simple class name is passed as both arguments.
        metricsManager.logScreenView(AccountConfirmedFragment::class.simpleName.toString(), AccountConfirmedFragment::class.simpleName.toString())
        binding.yes.setOnClickListener {
            accountConfirmedListener?.onAccountConfirmedContinueClick()
        }
        // ColorDrawable(0) is a fully transparent colour, so only the layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    private fun detach() {
        accountConfirmedListener = null
    }
}
