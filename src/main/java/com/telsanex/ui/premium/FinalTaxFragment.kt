/*
 * Shows the tax breakdown for a chosen premium plan and hands off to payment. The plan, gold flag
 * and order id travel in the arguments bundle. initComponents sets up the buttons by currency,
 * watches the activity-scoped view model's state, then asks for the GST figures. A payment button
 * only acts once those figures have arrived. It updates the order status, opens the payment screen
 * and finishes the host activity.
 */
package com.telsanex.ui.premium

import com.telsanex.base.BaseDialogFragmentX
import android.content.Intent
import android.content.res.ColorStateList
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.getParcelExtra
import com.telsanex.base.onClick
import com.telsanex.data.model.PremiumPlanModel
import com.telsanex.databinding.FragmentFinalTaxBinding
import com.telsanex.ui.payment.PaymentActivity
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragmentX::class)
class FinalTaxFragment() : Hilt_FinalTaxFragment<FragmentFinalTaxBinding>(R.layout.fragment_final_tax) {

    /**
     * Storing values in arguments lets the system rebuild the fragment through the no-argument
     * constructor without losing them.
     */
    constructor(plan: PremiumPlanModel.Plan, isGold: Boolean, orderId: String) : this() {
        arguments = bundleOf("plan" to plan, "isGold" to isGold, "orderId" to orderId)
    }

    /**
     * Read lazily, so it needs arguments set before first use; the !! throws if "plan" is absent.
     */
    private val plan by lazy { requireArguments().getParcelExtra("plan", PremiumPlanModel.Plan::class.java)!! }
    private val isGold by lazy { requireArguments().getBoolean("isGold") }
    private val orderId by lazy { requireArguments().getString("orderId")!! }

    private val viewModel: PremiumViewModel by activityViewModels()

    override fun initComponents() {
        if(isGold)
            binding.imageNavPremium.setImageResource(R.drawable.ic_premium_circle)

        // Plans in "inr" hide PayPal and restyle CC Avenue as the main "proceed" button; any other
        // currency hides CC Avenue.
        if (plan.currencyType == "inr") {
            binding.groupInr.isVisible = true
            binding.buttonPaypal.isVisible = false
            binding.buttonCcAvenue.backgroundTintList =
                ColorStateList.valueOf(requireActivity().getColor(R.color.app_primary))
            binding.buttonCcAvenue.text = getString(R.string.proceed_to_payment)
        } else {
            binding.buttonCcAvenue.isVisible = false
        }

        viewModel.apiState.observe(this) { state ->
            when (state) {
                is ApiState.Error -> {
                    handleError(state)
                    // Any error closes the dialog after handleError runs.
                    dismiss()
                }

                is ApiState.Loading -> {
                    // The Loading state's start flag turns the spinner on or off.
                    binding.layoutProgress.progressBar.isVisible = state.start
                }

                else -> {}
            }
        }

        viewModel.fetchGST(plan.id, orderId) {
            binding.labelMainHeading.text = it.mainHeading
            binding.labelSubHeading.text = it.subHeading
            binding.textBasePrice.text = plan.currencySymbol + it.basePrice
            binding.textFinal.text = plan.currencySymbol + it.totalAmount
            // The tag keeps the bare total without the currency symbol; it later becomes
            // "finalPrice".
            binding.textFinal.tag = it.totalAmount
            // getOrNull allows fewer than two tax entries; a missing entry leaves that label and
            // value null.
            binding.labelTax1.text = it.tax.getOrNull(0)?.title
            binding.textTax1.text = it.tax.getOrNull(0)?.value
            binding.labelTax2.text = it.tax.getOrNull(1)?.title
            binding.textTax2.text = it.tax.getOrNull(1)?.value
        }

        binding.buttonCcAvenue.onClick {
            openPaymentActivity(PaymentActivity.PaymentMode.CC_AVENUE)
        }

        binding.buttonPaypal.onClick {
            openPaymentActivity(PaymentActivity.PaymentMode.PAYPAL)
        }
    }

    private fun openPaymentActivity(paymentMode: PaymentActivity.PaymentMode) {
        // A null tag means the fetchGST callback has not run yet, so the click does nothing.
        if (binding.textFinal.tag != null) {
            viewModel.updateOrderStatus(orderId) {
                startActivity(Intent(requireActivity(), PaymentActivity::class.java).apply {
                    putExtra("plan", plan)
                    putExtra("paymentMode", paymentMode)
                    putExtra("orderId", orderId)
                    putExtra("finalPrice", binding.textFinal.tag.toString())
                })
                // Finishing the host means returning from payment skips this screen.
                activity?.finish()
            }

            // Logged right away on click, without waiting for updateOrderStatus to call back.
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.PROFILE_DETAILS_SCREEN,
                plan.name,
                AnalyticsHelper.ClickType.ProceedPayClick
            )
        }
    }
}
