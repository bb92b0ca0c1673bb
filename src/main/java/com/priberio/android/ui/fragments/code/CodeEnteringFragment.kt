/*
 * Screen where the user types a code sent to their login. The title depends on the purpose
 * argument. When the OTP view is complete, the code goes to the view model, and a button asks for
 * a new code. The view model only does the checking and resending; it reports nothing back to this
 * screen.
 */
package com.priberio.android.ui.fragments.code

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.priberio.android.R
import com.priberio.android.databinding.CodeEnteringFragmentBinding
import com.priberio.core.extensions.setOnClick
import com.priberio.core.extensions.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CodeEnteringFragment :
    Hilt_CodeEnteringFragment(R.layout.code_entering_fragment) {

    val binding by viewBinding(CodeEnteringFragmentBinding::bind)
    private val args by navArgs<CodeEnteringFragmentArgs>()

    /**
     * Built by calling the factory directly on first access, which is the first completed code or
     * the first resend click.
     */
    private val viewModel by lazy {
        CodeEnteringViewModelFactory().create(
            CodeEnteringViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Views initialization and setup
     */
    private fun initViews() {

        /**
         * Fill hint
         */
        binding.hint.text =
            getString(R.string.we_sent_code, args.login)

        /**
         * Title depends on the code purpose
         */
        when (args.purpose) {
            // Any purpose other than these two leaves the title as set in the layout.
            PURPOSE_ACTIVATION -> {
                binding.title.text = getString(R.string.confirm_email)
            }
            PURPOSE_PASSWORD_RESET -> {
                binding.title.text = getString(R.string.confirm_reset_password)
            }
        }


        binding.otpView.setOtpCompletionListener {
            // Fires once every OTP cell is filled, and passes the login argument as the email
            // together with the entered code.
            viewModel.checkCode(args.login, it)
        }

        binding.close.setOnClick {
            findNavController().popBackStack()
        }

        binding.resend.setOnClick {
            // Takes no login. The repository decides where the code is resent.
            viewModel.resendCode()
        }
    }

    companion object {
        const val PURPOSE_PASSWORD_RESET = "password_reset"
        const val PURPOSE_ACTIVATION = "activation"
    }
}
