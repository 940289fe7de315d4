/*
 * Collects and checks a user's billing profile before a premium purchase, saves it through
 * ProfileViewModel, then opens a tax dialog. initComponents wires observers for the view model's
 * country list, state list, logged-in user and API state. The user and the country list may arrive
 * in either order, so setUserData and setCountryAdapter both try to show the user's country and
 * set the state field's visibility. The proceed button checks fields in a fixed order and flags
 * only the first failure; if all pass, updateProfile builds a UserInput. The lambda passed with it
 * opens FinalTaxFragment, which receives the plan, isGold and orderId intent extras.
 */
package com.telsanex.ui.premium

import com.telsanex.base.BaseActivityX
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.telsanex.ApiState
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.enableClick
import com.telsanex.base.getParcelExtra
import com.telsanex.base.isEmailValid
import com.telsanex.base.isValidPhone
import com.telsanex.data.model.CountryModel
import com.telsanex.data.model.PremiumPlanModel
import com.telsanex.data.model.StateModel
import com.telsanex.data.model.User
import com.telsanex.data.model.UserInput
import com.telsanex.databinding.ActivityProfileFormBinding
import com.telsanex.ui.profile.ProfileViewModel
import com.telsanex.utils.AnalyticsHelper
import com.telsanex.utils.AnalyticsHelper.ClickType
import com.telsanex.utils.AnalyticsHelper.ScreenNames
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt-generated Hilt_ProfileFormActivity superclass extends BaseActivityX, which lets this
 * activity keep that base while still receiving injection.
 */
@AndroidEntryPoint(BaseActivityX::class)
class ProfileFormActivity : Hilt_ProfileFormActivity<ActivityProfileFormBinding>(R.layout.activity_profile_form) {

    /**
     * Null when the extra is absent, but openTaxDialog unwraps it with !!, so callers must supply
     * a plan before the dialog can open.
     */
    private val plan: PremiumPlanModel.Plan? by lazy { intent.getParcelExtra("plan", PremiumPlanModel.Plan::class.java) }
    /**
     * Defaults to false when absent and is only forwarded to FinalTaxFragment.
     */
    private val isGold: Boolean by lazy { intent.getBooleanExtra("isGold", false) }
    /**
     * updateProfile substitutes "0" when this is null, but openTaxDialog unwraps it with !!, so
     * the extra is still required to reach the tax dialog.
     */
    private val orderId: String? by lazy { intent.getStringExtra("orderId") }
    private val viewModel: ProfileViewModel by viewModels()

    override fun initComponents(savedInstanceState: Bundle?) {
        AnalyticsHelper.logScreen(ScreenNames.PROFILE_DETAILS_SCREEN)
        binding.imageNavBack.setOnClickListener {
            finish()
        }

        viewModel.countryList.observe(this) {
            setCountryAdapter(it)
        }

        viewModel.stateList.observe(this) {
            setStateAdapter(it)
        }

        // The email is never read back from this field; updateProfile sends loggedInUser.email.
        binding.editEmail.enableClick(false)

        viewModel.loggedInUser.observe(this) {
            // A null user is ignored, so the form keeps whatever is already typed.
            it?.let { setUserData(it) }
        }

        registerTextChangeListeners()

        // Only changes visibility. The checked state separately gates the company checks below,
        // and updateProfile sends the company fields whatever the switch says.
        binding.switchCompany.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.companyGroup.isVisible = isChecked
        }

        binding.buttonProceed.setOnClickListener {
            val hasCompanyInfo = binding.switchCompany.isChecked
            // The when stops at the first true branch, so each tap flags at most one field. For
            // example, with the name empty and the phone malformed, only labelName shows an error
            // until the name is filled and proceed is tapped again. The empty check comes before
            // isValidPhone, so an empty phone shows required_field rather than not_a_valid_number.
            when {
                binding.editName.text.isNullOrEmpty() -> binding.labelName.error = getString(R.string.required_field)
                binding.editPhone.text.isNullOrEmpty() -> binding.labelPhone.error = getString(R.string.required_field)
                !"${binding.editPhone.text}".isValidPhone() -> binding.labelPhone.error = getString(R.string.not_a_valid_number)
                binding.spinnerCountry.text.isNullOrEmpty() -> binding.labelCountry.error = getString(R.string.required_field)
                binding.editCity.text.isNullOrEmpty() -> binding.labelCity.error = getString(R.string.required_field)
                binding.editAddress.text.isNullOrEmpty() -> binding.labelAddress.error = getString(R.string.required_field)
                binding.editZip.text.isNullOrEmpty() -> binding.labelZip.error = getString(R.string.required_field)
                // The state is required only while labelState is visible, which happens when the
                // country text is exactly "India".
                binding.labelState.isVisible && binding.spinnerState.text.isNullOrEmpty() -> binding.labelState.error = getString(R.string.required_field)
                hasCompanyInfo && binding.editCompanyName.text.isNullOrEmpty() ->  binding.labelCompanyName.error = getString(R.string.required_field)
                hasCompanyInfo && binding.editCompanyAddress.text.isNullOrEmpty() ->  binding.labelCompanyAddress.error = getString(R.string.required_field)
                hasCompanyInfo && binding.editCompanyGst.text.isNullOrEmpty() ->  binding.labelCompanyGst.error = getString(R.string.required_field)
                hasCompanyInfo && binding.editCompanyEmail.text.isNullOrEmpty() ->  binding.labelCompanyEmail.error = getString(R.string.required_field)
                hasCompanyInfo && !"${binding.editCompanyEmail.text}".isEmailValid() -> binding.labelCompanyEmail.error = getString(R.string.not_a_valid_email)
                hasCompanyInfo && binding.editCompanyMobile.text.isNullOrEmpty() ->  binding.labelCompanyMobile.error = getString(R.string.required_field)
                hasCompanyInfo && !"${binding.editCompanyMobile.text}".isValidPhone() -> binding.labelCompanyMobile.error = getString(R.string.not_a_valid_number)
                else -> updateProfile()
            }

            // Runs after the when on every tap, whether or not validation passed. "NA" stands in
            // when no plan was supplied.
            AnalyticsHelper.logClick(ScreenNames.PROFILE_DETAILS_SCREEN, plan?.name ?: "NA", ClickType.SaveContinueClick)
        }

        viewModel.fetchStateList()
        viewModel.fetchCountryList()

        // Error states go to the inherited handleError, and Loading toggles the progress bar from
        // its start flag. Any other state is ignored here.
        viewModel.apiState.observe(this) {
            when(it){
                is ApiState.Error -> handleError(it)
                is ApiState.Loading -> binding.layoutProgress.progressBar.isVisible = it.start
                else -> {}
            }
        }
    }

    /**
     * Each watcher turns off its label's error as soon as its text changes. Assigning error again
     * on the next failed check re-enables it, as TextInputLayout does on a non-null error. The
     * country error is cleared by the dropdown's item click listener instead, and the state field
     * has no watcher.
     */
    private fun registerTextChangeListeners() {
        binding.apply {
            editCompanyName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    labelCompanyName.isErrorEnabled = false
                }
            })

            editCompanyAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    labelCompanyAddress.isErrorEnabled = false
                }
            })

            editCompanyEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    labelCompanyEmail.isErrorEnabled = false
                }
            })

            editCompanyMobile.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    labelCompanyMobile.isErrorEnabled = false
                }
            })

            editCompanyGst.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    labelCompanyGst.isErrorEnabled = false
                }
            })

            editPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    labelPhone.isErrorEnabled = false
                }
            })

            editCity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    labelCity.isErrorEnabled = false
                }
            })

            editZip.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    labelZip.isErrorEnabled = false
                }
            })

            editAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    labelAddress.isErrorEnabled = false
                }
            })

            editName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    labelName.isErrorEnabled = false
                }
            })
        }
    }

    private fun updateProfile() {
        // If no user has loaded yet, the tap does nothing, and no request is sent or dialog shown.
        viewModel.loggedInUser.value?.let { loggedInUser ->
            val id = "${loggedInUser.id}"
            val name = "${binding.editName.text}"
            val email = loggedInUser.email
            val phone = "${binding.editPhone.text}"
            val address = "${binding.editAddress.text}"
            // The tag is set only when the user picks a country from the dropdown. A null tag
            // casts to null, so the stored user's countryId is sent instead.
            val countryId = (binding.spinnerCountry.tag as Int?)?: loggedInUser.countryId
            // The state is sent as the displayed state name text, because the state dropdown
            // stores no id.
            val stateId: String? = "${binding.spinnerState.text}"
            val city = "${binding.editCity.text}"
            val zipCode = "${binding.editZip.text}"
            val orderId = orderId?: "0"
            val compName = "${binding.editCompanyName.text}"
            val compAddress = "${binding.editCompanyAddress.text}"
            val compEmailId = "${binding.editCompanyEmail.text}"
            val compContactNo = "${binding.editCompanyMobile.text}"
            val compGstNo = "${binding.editCompanyGst.text}"
            // isOutsideIndia comes from the base class. Outside India the app's current country
            // code is used, falling back to "US" when it is null; otherwise "IN".
            val currencyCode = if(isOutsideIndia()){
                PkApp.currentCountryCode?: "US"
            }else{
                "IN"
            }

            // UserInput is built positionally, so reordering its constructor parameters would
            // silently shift these values. The trailing lambda is the only route to openTaxDialog.
            viewModel.updateProfile(UserInput(id, name, email, phone, address, "", countryId,
                stateId ?: "", city, null, zipCode, compName, compGstNo, compEmailId, compContactNo,
                compAddress, orderId, currencyCode))
            {
                openTaxDialog()
            }
        }
    }

    private fun openTaxDialog() {
        // Throws a NullPointerException if the plan or orderId extra was missing. The dialog is
        // shown under the tag "FinalTaxFragment" on the activity's fragment manager.
        FinalTaxFragment(plan!!, isGold, orderId!!).show(supportFragmentManager, "FinalTaxFragment")
    }

    private fun setUserData(user: User) {
        binding.editName.setText(user.fullName)
        binding.editEmail.setText(user.email)
        binding.editCity.setText(user.city)
        binding.editPhone.setText(user.phoneNumber)
        // Passing false as the filter argument sets the text without filtering the dropdown or
        // popping it open.
        binding.spinnerState.setText(user.state, false)
        binding.editZip.setText(user.zipcode)
        binding.editAddress.setText(user.address)

        // If the country list has not loaded yet, setCountryAdapter makes this selection later.
        // When no country id matches, firstOrNull yields null and the field is cleared.
        viewModel.countryList.value?.let { countryList ->
            binding.spinnerCountry.setText(countryList.firstOrNull { it.countryID == user.countryId }?.countryName, false)
        }

        // Recomputed from the displayed text, so the state field appears only when the matched
        // country name is exactly "India".
        binding.labelState.isVisible = binding.spinnerCountry.text.toString() == "India"

        binding.editCompanyName.setText(user.compName)
        binding.editCompanyAddress.setText(user.compAddress)
        binding.editCompanyEmail.setText(user.compEmailid)
        binding.editCompanyMobile.setText(user.compContactNo)
        binding.editCompanyGst.setText(user.compGSTNo)
    }

    private fun setCountryAdapter(list: List<CountryModel.Country>) {
        // A null keyListener stops typing, so the text can only come from a dropdown pick or
        // setText.
        binding.spinnerCountry.keyListener = null

        // The list is captured by this listener. The positions index it directly because the
        // adapter is built from the same list in the same order.
        binding.spinnerCountry.setOnItemClickListener { _, _, position, _ ->
            binding.labelState.isVisible = list[position].countryName == "India"
            // updateProfile later reads this tag as the country id.
            binding.spinnerCountry.tag = list[position].countryID
            binding.labelCountry.isErrorEnabled = false
        }

        val adapterCountry = ArrayAdapter(this, android.R.layout.simple_list_item_1, list.map { it.countryName })
        binding.spinnerCountry.setAdapter(adapterCountry)

        // Covers the case where the user loaded before the countries. setUserData covers the
        // reverse order.
        viewModel.loggedInUser.value?.let { user ->
            binding.spinnerCountry.setText(list.firstOrNull { it.countryID == user.countryId }?.countryName, false)
        }


        // Recomputed here because the selection may have just changed. With no user loaded, the
        // text is unchanged and visibility follows whatever it already shows.
        binding.labelState.isVisible = binding.spinnerCountry.text.toString() == "India"
    }

    private fun setStateAdapter(list: List<StateModel.State>) {
        // As with the country field, typing is disabled. No item listener is set, so the state is
        // read back only as the displayed text.
        binding.spinnerState.keyListener = null

        val adapterState = ArrayAdapter(this, android.R.layout.simple_list_item_1, list.map { it.stateName })
        binding.spinnerState.setAdapter(adapterState)
    }

    override fun finish() {
        super.finish()
        // Applies to every finish, including the back arrow, so the screen fades out instead of
        // using the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onStop() {
        super.onStop()
        // Records this screen as the previous one for analytics each time the activity stops,
        // whether it is finishing or going to the background.
        AnalyticsHelper.setPreviousScreen(ScreenNames.PROFILE_DETAILS_SCREEN)
    }
}
