/*
 * Validates the sign-up form in the click handler and hands the account details to the
 * LoginViewModel shared with the hosting activity, so this screen and the sign-in screen watch the
 * same apiState. When signUpWithEmail calls back with its message, the message shows on the
 * activity's content view and the fragment pops back to sign-in; errors and the loading spinner
 * come from the apiState observer.
 */
package com.telsanex.ui.login

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.BaseFragmentX
import com.telsanex.base.isEmailValid
import com.telsanex.base.isPasswordValid
import com.telsanex.base.openWebView
import com.telsanex.base.showSnackBar
import com.telsanex.databinding.FragmentSignupBinding
import com.telsanex.ui.WebViewActivity
import com.telsanex.utils.AnalyticsHelper

/** The login graph's sign-up screen: name, email and password, checked as LoginFragment checks them. */
class SignupFragment : BaseFragmentX<FragmentSignupBinding>(R.layout.fragment_signup) {

    private val viewModel by activityViewModels<LoginViewModel>()

    override fun initComponents() {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.SIGN_UP)

        binding.imageCross.setOnClickListener { activity?.finish() }
        binding.labelSignIn.setOnClickListener { findNavController().popBackStack() }
        binding.labelTerms.setOnClickListener { activity.openWebView(WebViewActivity.Type.T_C) }

        binding.buttonSignUp.setOnClickListener {
            val name = binding.textName.text.toString()
            val email = binding.textEmail.text.toString()
            val password = binding.textPassword.text.toString()
            // Clearing all four errors first means only the current failure shows; the else-if
            // chain then flags just the first failing field, so a blank name with a bad email
            // shows only the name error.
            binding.labelName.error = null
            binding.labelEmail.error = null
            binding.labelPassword.error = null
            binding.labelCPassword.error = null
            if (name.isBlank()) {
                binding.labelName.error = "Name can't be empty"
            } else if (!email.isEmailValid()) {
                binding.labelEmail.error = "Enter a valid Email"
            } else if (!password.isPasswordValid()) {
                binding.labelPassword.error = "Enter a valid Password"
            } else if (password != binding.textCPassword.text.toString()) {
                binding.labelCPassword.error = "Passwords do not match"
            } else {
                viewModel.signUpWithEmail(name, email, password) { message ->
                    AnalyticsHelper.logClick(AnalyticsHelper.ScreenNames.SIGN_UP, "", AnalyticsHelper.ClickType.SignUpClick)
                    // Back to sign-in, where the new account signs in; the server's message shows there.
                    requireActivity().findViewById<View>(android.R.id.content).showSnackBar(message)
                    // Pops after the snack bar is put on the activity's content view, which stays
                    // when this fragment's view goes.
                    findNavController().popBackStack()
                }
            }
        }

        // Errors go to handleError; Loading sets the progress bar's visibility from its start
        // flag, true showing it and false hiding it.
        viewModel.apiState.observe(viewLifecycleOwner) { apiState ->
            if (apiState is ApiState.Error) {
                handleError(apiState)
            } else if (apiState is ApiState.Loading) {
                binding.layoutProgress.progressBar.isVisible = apiState.start
            }
        }
    }
}
