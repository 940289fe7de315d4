/*
 * Shows the logged-in user's profile and lets them edit it, log out, delete the account, change
 * the password or open subscription screens. Three ProfileViewModel streams drive the screen:
 * loggedInUser fills the fields, apiState shows errors and progress, and changePassword shows
 * result messages. The tag on imageEdit holds whether the screen is in edit mode. The edit button
 * reads that tag, the avatar click uses it to allow photo picking, and enableEditMode writes it. A
 * photo picked in edit mode is kept in selectedImageUri until updateProfile sends it with the
 * typed fields.
 */
package com.telsanex.ui.profile

import com.telsanex.base.BaseActivityX
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telsanex.ApiState
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.drawable
import com.telsanex.base.getCityName
import com.telsanex.base.setImageUrl
import com.telsanex.base.showSnackBar
import com.telsanex.data.model.User
import com.telsanex.data.model.UserInput
import com.telsanex.data.model.isGold
import com.telsanex.data.model.isSilver
import com.telsanex.databinding.ActivityMyProfileBinding
import com.telsanex.ui.premium.OrderHistoryActivity
import com.telsanex.ui.premium.PremiumActivity
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Calendar

@AndroidEntryPoint(BaseActivityX::class)
class ProfileActivity :
    Hilt_ProfileActivity<ActivityMyProfileBinding>(R.layout.activity_my_profile) {
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Set only by the picker callback and never cleared, so once a photo is chosen it is sent with
     * every later save from this activity instance.
     */
    private var selectedImageUri: Uri? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity is started; a null uri means the picker was closed, which leaves the
     * earlier choice and preview untouched.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the photo picker
            if (uri == null) return@registerForActivityResult
            selectedImageUri = uri

            // Shows the local image at once; the uri reaches the view model only when the profile
            // is saved.
            Glide.with(binding.imageNavProfile)
                .load(uri)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageNavProfile)
        }
    /**
     * Built lazily with email and profile requested; it is used only in doLogout to sign out of
     * Google.
     */
    private val mGoogleSignInClient by lazy {
        GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build()
        )
    }

    override fun initComponents(savedInstanceState: Bundle?) {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.USER_DETAILS)
        binding.imageNavBack.setOnClickListener {
            finish()
        }
        // A null user closes the screen. The verify badge needs name, address and phone all
        // non-empty; for example, name "A", address "B" and phone "" gives no badge. Change
        // password is shown only when gmailId is null or empty.
        viewModel.loggedInUser.observe(this) { user ->
            if (user != null) {
                binding.textNavProfileName.text = user.fullName
                binding.imageNavProfile.setImageUrl(user.profilePicture)
                binding.editName.setText(user.fullName)
                binding.editPhone.setText(user.phoneNumber)
                binding.editEmail.setText(user.email)
                binding.editAddress.setText(user.address)

                binding.textNavProfileName.drawable(
                    0, 0, if (user.fullName.isNullOrEmpty()
                        .not() && user.address.isNullOrEmpty()
                        .not() && user.phoneNumber.isNullOrEmpty()
                        .not()
                ) R.drawable.ic_verify else 0, 0
                )
                setPremiumIcon(user)

                binding.labelChangePassword.isVisible = user.gmailId.isNullOrEmpty()
            } else {
                finish()
            }
        }

        // Loading toggles the progress bar with its start flag; any other state is ignored here.
        viewModel.apiState.observe(this) {
            when (it) {
                is ApiState.Error -> {
                    binding.rootLayout.showSnackBar(it.errorString)
                }

                is ApiState.Loading -> {
                    binding.layoutProgress.progressBar.isVisible = it.start
                }

                else -> {}
            }
        }

        viewModel.changePassword.observe(this) { message ->
            binding.rootLayout.showSnackBar(message)
        }

        // Must run before any click, because the edit button casts imageEdit's tag to Boolean and
        // would fail if the tag were unset; the text watcher below clears the name error as soon
        // as the user types.
        enableEditMode(false)
        binding.labelEmail.isEnabled = false
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.labelName.isErrorEnabled = false
            }

        })
        // With tag true (tick shown), a blank name shows an error and stays in edit mode;
        // otherwise the profile is saved and edit mode is turned off. With tag false, edit mode is
        // turned on. So one tap on edit, then one on tick, gives a single save.
        binding.imageEdit.setOnClickListener {
            val editMode = it.tag as Boolean
            if (editMode && binding.editName.text.isNullOrBlank()) {
                binding.labelName.error = "Name can't be empty"
                return@setOnClickListener
            }
            if (editMode) {
                updateProfile()
            }
            val updateMode = editMode.not()
            enableEditMode(updateMode)
        }

        binding.imageNavProfile.setOnClickListener {
            // Compares with true rather than casting, so a tag that is not true counts as not
            // editing and the picker stays closed.
            val editMode = binding.imageEdit.tag == true
            if (editMode)
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.labelFriends.setOnClickListener {
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.USER_DETAILS,
                "share_app",
                AnalyticsHelper.ClickType.SettingOptions
            )
            shareApp()
        }
        binding.labelLogOut.setOnClickListener {
            openLogoutDialog()
        }
        binding.labelDeleteAccount.setOnClickListener {
            openDeleteAccountDialog()
        }
        binding.labelSubscription.isVisible = PkApp.flavor != PkApp.Flavors.NT
        binding.labelSubscription.setOnClickListener {
            openPremiumOrHistory()
        }
        binding.labelChangePassword.setOnClickListener {
            openChangePasswordDialog()
        }
        //get and set the user's location
        PkApp.currentLocation?.apply {
            getCityName(
                latitude, longitude, this@ProfileActivity
            ) { address ->
                binding.textNavProfileLocation.text = address.locality
            }
        } ?: kotlin.run {
            binding.textNavProfileLocation.text = "Not Available"
        }
    }

    private fun openChangePasswordDialog() {
        ChangePasswordPopupFragment().show(
            supportFragmentManager,
            "ChangePasswordPopupFragment"
        )
    }

    /**
     * Gold is checked first, so a user matching both tiers gets the gold icon; the transparent
     * color clears the icon for everyone else.
     */
    private fun setPremiumIcon(user: User) {
        binding.imageNavPremium.setImageResource(
            when {
                user.isGold() -> R.drawable.ic_premium_circle
                user.isSilver() -> R.drawable.ic_premium_circle_grey
                else -> android.R.color.transparent
            }
        )
    }

    private fun openLogoutDialog() {
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertTheme)
            .setTitle("Are you sure want to logout?")
            .setPositiveButton("Yes") { _, _ ->
                doLogout()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun openDeleteAccountDialog() {
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertTheme)
            .setTitle("Delete Account")
            .setMessage("You have requested to delete the account. You can log in before ${lastDate()} to stop the deletion process.")
            .setPositiveButton("Continue") { _, _ ->
                deleteAccount()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Adds 30 days to the current time and formats the result with the default date style and
     * locale, to show in the delete dialog.
     */
    private fun lastDate(): String {
        val c: Calendar = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, 30)
        val time = c.time
        return DateFormat.getDateInstance().format(time)
    }

    /**
     * Logs the click, then logs out through the view model, then signs out of the Google client.
     */
    private fun doLogout() {
        AnalyticsHelper.logClick(
            AnalyticsHelper.ScreenNames.USER_DETAILS,
            "",
            AnalyticsHelper.ClickType.LogOutClick
        )
        viewModel.logOut()
        mGoogleSignInClient.signOut()
    }

    private fun deleteAccount() {
        // Reached only from the delete dialog while the screen is open; logout runs only when the
        // view model invokes the completion callback.
        val user = viewModel.loggedInUser.value!!
        viewModel.deleteAccount(
            user.email, user.id.toString(), user.fullName.toString()
        ) {
            doLogout()
        }
    }

    /**
     * Does nothing when no user is cached. Name, phone and address come from the fields; email,
     * photo URL and address parts are copied from the stored user. The location code is "IN"
     * unless isOutsideIndia() is true, in which case it is currentCountryCode, or "US" when that
     * is null. The resulting message is shown in a snackbar.
     */
    private fun updateProfile() {
        viewModel.loggedInUser.value?.let { olduser ->
            viewModel.updateProfile(
                UserInput(
                    userId = olduser.id.toString(),
                    name = binding.editName.text.toString(),
                    email = olduser.email,
                    phone = binding.editPhone.text.toString(),
                    address = binding.editAddress.text.toString(),
                    photoUrl = olduser.profilePicture,
                    countryId = olduser.countryId,
                    state = olduser.state,
                    city = olduser.city,
                    zipCode = olduser.zipcode,
                    selectedImageUri = selectedImageUri,
                    currentLocation = if (isOutsideIndia()) PkApp.currentCountryCode ?: "US" else "IN"
                ), this
            ) {
                binding.rootLayout.showSnackBar(it)
            }
        }
    }

    /**
     * Email stays disabled and name is edited only while its label is visible, so only phone and
     * address are toggled here; the icon becomes a tick while editing.
     */
    private fun enableEditMode(enable: Boolean) {
        binding.labelPhone.isEnabled = enable
        binding.labelAddress.isEnabled = enable
        binding.imageEdit.tag = enable
        binding.labelTapToChange.isVisible = enable
        binding.labelName.isVisible = enable
        binding.imageEdit.setImageResource(
            if (enable) R.drawable.ic_tick else R.drawable.ic_edit
        )
    }

    private fun openPremiumOrHistory() {
        val user = viewModel.loggedInUser.value
        // Elvis binds tighter than the comparison, so a null user or plan counts as 0. For
        // example, planId 3 opens order history, while 0 or null opens the premium screen.
        if (user?.planId ?: 0 > 0) {
            startActivity(
                Intent(
                    this, OrderHistoryActivity::class.java
                ), ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        } else {
            startActivity(
                Intent(
                    this, PremiumActivity::class.java
                ), ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        }
    }

    /**
     * Records this screen as the previous one for analytics whenever the activity stops.
     */
    override fun onStop() {
        super.onStop()
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.USER_DETAILS)
    }
}
