/*
 * Checks the old password, the new one and its confirmation in that order, then starts the change
 * on the activity-scoped ProfileViewModel and closes at once.
 */
package com.telsanex.ui.profile

import androidx.fragment.app.activityViewModels
import com.telsanex.R
import com.telsanex.base.BaseDialogFragmentX
import com.telsanex.base.isPasswordValid
import com.telsanex.databinding.FragmentChangePasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet that asks for the old password and a new one twice; ProfileActivity shows the
 * server's answer from ProfileViewModel.changePassword.
 */
@AndroidEntryPoint(BaseDialogFragmentX::class)
class ChangePasswordPopupFragment :
    Hilt_ChangePasswordPopupFragment<FragmentChangePasswordBinding>(R.layout.fragment_change_password) {

    /**
     * Scoped to the activity, so this ProfileViewModel outlives the sheet's dismissal and the
     * activity can read the answer from it.
     */
    private val viewModel: ProfileViewModel by activityViewModels()

    override fun initComponents() {
        makeDialogAppearAboveKeyBoard()
        binding.actionButton.setOnClickListener {
            val oldPassword = binding.textOldPassword.text.toString()
            val newPassword = binding.textNewPassword.text.toString()
            binding.labelOldPassword.error = null
            binding.labelNewPassword.error = null
            binding.labelCPassword.error = null
            // Only the first failing check gets an error; for example a valid old password with a
            // new one that fails isPasswordValid flags the new field, and the confirmation isn't
            // compared.
            when {
                !oldPassword.isPasswordValid() -> binding.labelOldPassword.error = "Enter a valid Password"
                !newPassword.isPasswordValid() -> binding.labelNewPassword.error = "Enter a valid Password"
                newPassword != binding.textCPassword.text.toString() ->
                    binding.labelCPassword.error = "Passwords do not match"
                else -> {
                    viewModel.changePassword(oldPassword, newPassword)
                    dismiss()
                }
            }
        }
    }
}
