/*
 * A dialog for a password-reset email: typing clears the field's error, and the action button
 * checks the text with isEmailValid. On success it passes the address to the activity-scoped
 * LoginViewModel's forgotPassword and closes; otherwise it shows an error and stays open.
 */
package com.telsanex.ui.login

import com.telsanex.base.BaseDialogFragmentX
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.telsanex.R
import com.telsanex.base.isEmailValid
import com.telsanex.databinding.FragmentEmailPopupBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragmentX::class)
class EmailPopupFragment : Hilt_EmailPopupFragment<FragmentEmailPopupBinding>(R.layout.fragment_email_popup) {
    /**
     * This is scoped to the host activity, so the same instance outlives this dialog being
     * dismissed.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun initComponents() {
        makeDialogAppearAboveKeyBoard()
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any edit hides an earlier "Enter a valid Email" error until the next failed
                // check.
                binding.emailField.isErrorEnabled = false
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding.actionButton.setOnClickListener {
            checkEmailAndProceed()
        }
    }

    private fun checkEmailAndProceed() {
        if (binding.email.text.toString().isEmailValid()) {
            viewModel.forgotPassword(binding.email.text.toString())
            this.dismiss()
        } else {
            binding.emailField.error = "Enter a valid Email"
        }
    }
}
