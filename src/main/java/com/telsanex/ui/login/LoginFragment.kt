/*
 * Runs the sign-in screen in two ways: it checks the typed email and password and passes them to
 * the shared LoginViewModel, or it starts Google sign-in and passes the returned account details
 * to the same view model. On success, both ways log an analytics click, set the analytics user id
 * and close the host activity. The view model's API state drives the progress bar and error
 * handling, and forgot-password responses appear as snackbars. Editing a field clears the error
 * that the sign-in checks put on it.
 */
package com.telsanex.ui.login

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.BaseFragmentX
import com.telsanex.base.isEmailValid
import com.telsanex.base.isPasswordValid
import com.telsanex.base.showNoInternetSnackBar
import com.telsanex.databinding.FragmentLoginBinding
import com.telsanex.utils.AnalyticsHelper

class LoginFragment : BaseFragmentX<FragmentLoginBinding>(R.layout.fragment_login) {

    /**
     * Scoped to the host activity, not this fragment, so the same instance outlives this
     * fragment's views.
     */
    private val viewModel by activityViewModels<LoginViewModel>()

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires.
     */
    private val googleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            googleSignInResult(task)
        }

    override fun initComponents() {

        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.SIGN_IN)

        binding.labelSignUp.setOnClickListener {
            findNavController().navigate(R.id.fragment_signup)
        }

        binding.imageCross.setOnClickListener {
            activity?.finish()
        }

        binding.labelForgotPassword.setOnClickListener {
            EmailPopupFragment().show(parentFragmentManager, "EmailPopupFragment")
        }

        binding.buttonSignIn.setOnClickListener {

            val email = binding.textEmail.text.toString()
            val password = binding.textPassword.text.toString()

            // Only the first failing check is reported, so with both fields empty only the email
            // error shows. The password checks run only once the email passes.
            if (email.isEmpty()) {
                binding.labelEmail.error = "Email can't be empty"
            } else if (!email.isEmailValid()) {
                binding.labelEmail.error = "Enter a valid Email"
            } else if (password.isEmpty()) {
                binding.labelPassword.error = "Password can't be empty"
            } else if (!password.isPasswordValid()) {
                binding.labelPassword.error = "Enter a valid Password"
            } else {
                signInWithEmail(email, password)
            }
        }

        binding.buttonGoogle.setOnClickListener {
            googleLauncher.launch(mGoogleSignInClient.signInIntent)
        }

        // Only Error and Loading are handled here. A Loading state shows or hides the progress bar
        // through its start flag.
        viewModel.apiState.observe(this) { apiState ->
            if (apiState is ApiState.Error) {
                handleError(apiState)
            } else if (apiState is ApiState.Loading) {
                binding.layoutProgress.progressBar.isVisible = apiState.start
            }
        }

        // Any edit turns off the field's error display, removing the message set by the sign-in
        // checks.
        binding.textPassword.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.labelPassword.isErrorEnabled = false
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.textEmail.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.labelEmail.isErrorEnabled = false

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        viewModel.forgotPassword.observe(this) { forgotResponse ->
            showSnackBar(forgotResponse)
        }
    }

    private fun signInWithEmail(email: String, password: String) {
        // The callback receives a user id. It ties later analytics events to that id and then
        // closes the activity.
        viewModel.signInWithEmail(email, password) { userId ->
            AnalyticsHelper.logClick(AnalyticsHelper.ScreenNames.SIGN_IN, "", AnalyticsHelper.ClickType.SignInEmailClick)
            Firebase.analytics.setUserId(userId)

                activity?.finish()

        }
    }

    private fun showSnackBar(msg: String) {
        Snackbar.make(binding.rootLayout, msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Lazy because requireActivity throws until the fragment is attached. Here it is first read
     * when the Google button is tapped.
     */
    private val mGoogleSignInClient by lazy {
        GoogleSignIn.getClient(
            requireActivity(),
            GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build()
        )
    }

    private fun googleSignInResult(completedTask: Task<GoogleSignInAccount>) {

        try {
            // Rethrows a failed task as an ApiException, which is sorted by status code in the
            // catch below.
            val res = completedTask.getResult(ApiException::class.java)

            // If the account has no email or id, the NullPointerException from !! lands in the
            // generic catch branch and shows the unknown-error snackbar.
            val email = res.email!!
            val socialId = res.id!!
            // A missing display name or photo is sent as an empty string, not null.
            val name = res.displayName ?: ""
            val imageUrl = res.photoUrl?.toString() ?: ""

            viewModel.signInSocial(
                email,
                socialId,
                name,
                imageUrl
            ) { userId ->
                AnalyticsHelper.logClick(AnalyticsHelper.ScreenNames.SIGN_IN, "", AnalyticsHelper.ClickType.SignInGoogleClick)
                Firebase.analytics.setUserId(userId)


                    activity?.finish()


            }
        } catch (e: Exception) {
            // status code 7 is a network error
            if (e is ApiException && e.statusCode == CommonStatusCodes.NETWORK_ERROR) {
                binding.rootLayout.showNoInternetSnackBar()
            } else if (!(e is ApiException && e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED)) {
                showSnackBar(getString(R.string.unknown_error))
            }
        }

    }
}
