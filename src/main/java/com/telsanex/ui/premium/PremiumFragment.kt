/*
 * Shows three premium plan cards and a feature list for either the gold or the silver tier, chosen
 * by the "isGold" argument. When the activity-scoped view model emits plan types, the matching
 * tier fills the card texts and the feature list and preselects the middle card. Card taps then
 * move the highlight and change selectedPlan. Proceed sends a logged-out user to login and blocks
 * a gold member on the silver screen. Otherwise it fetches an order id, then opens the profile
 * form with the plan, the tier and that id.
 */
package com.telsanex.ui.premium

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.R
import com.telsanex.base.BaseFragmentX
import com.telsanex.base.drawable
import com.telsanex.base.dp
import com.telsanex.base.showSnackBar
import com.telsanex.data.model.PremiumPlanModel
import com.telsanex.data.model.isGold
import com.telsanex.databinding.FragmentPremiumBinding
import com.telsanex.databinding.ItemFeatureListBinding
import com.telsanex.ui.login.LoginActivity
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseFragmentX::class)
class PremiumFragment : Hilt_PremiumFragment<FragmentPremiumBinding>(R.layout.fragment_premium) {

    /**
     * Holds the tier matched from the latest emission and stays null until a match arrives, so a
     * card tap before then sets selectedPlan to null.
     */
    private var plansResponse : PremiumPlanModel.PlanType? = null
    /**
     * Set by setPrices and by the card taps; when it is null, Proceed only logs analytics, with
     * "NA" as the plan id.
     */
    private var selectedPlan : PremiumPlanModel.Plan? = null

    /**
     * activityViewModels scopes this view model to the host activity, so the logged-in user and
     * plan types come from that shared instance.
     */
    private val viewModel : PremiumViewModel by activityViewModels()

    /**
     * Read lazily; missing arguments or a missing key give false, which selects the silver tier.
     */
    private val isGold by lazy {
        arguments?.getBoolean("isGold") ?: false
    }
    override fun initComponents() {

        // Card 2 starts highlighted because setPrices preselects the plan it shows.
        binding.card2.strokeWidth = 3.dp
        binding.card2.animate().scaleX(1.05f).scaleY(1.05f).start()

        binding.card1.setOnClickListener {
            selectCard1()
        }
        binding.card2.setOnClickListener {
            selectCard2()
        }
        binding.card3.setOnClickListener {
            selectCard3()
        }
        binding.buttonProceed.setOnClickListener {
            // A null current value means no user is logged in.
            if (viewModel.loggedInUser.value == null) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
            } else if (viewModel.loggedInUser.value!!.isGold() && !isGold) {
                binding.root.showSnackBar(
                    "You are already a Gold Member. You can purchase Silver plan only after your current plan expires."
                )
            }else {
                selectedPlan?.let {
                    // The intent is built inside the callback, so nothing starts until the order
                    // id arrives, and selectedPlan is read again at that moment.
                    viewModel.fetchOrderId(it.id) { orderId ->
                        val intent = Intent(requireActivity(), ProfileFormActivity::class.java)
                        intent.putExtra("plan", selectedPlan)
                        intent.putExtra("isGold", isGold)
                        intent.putExtra("orderId", orderId)

                        startActivity(intent)
                    }

                }
            }
            // Runs after every Proceed tap, including the login redirect and the blocked case.
            val planId = selectedPlan?.name ?: "NA"
            AnalyticsHelper.logClick(AnalyticsHelper.ScreenNames.PREMIUM_SCREEN, planId, AnalyticsHelper.ClickType.ProceedFillClick)

        }

        viewModel.planTypes.observe(this) {
            // Takes the first plan type named "gold" or "silver" to match the tier; if none
            // matches, the screen is left unchanged.
            plansResponse = it.find { plans ->
                plans.planTypeName == if (isGold) "gold" else "silver"
            }
            if (plansResponse != null) {
                plansResponse?.let {
                    setPrices(it)
                    setFeatures(it.planData.features)
                }
            }


        }

    }

    /**
     * A new adapter is created on every emission, so there is no diff against the previous list.
     */
    private fun setFeatures(features: List<PremiumPlanModel.Feature>) {
        val adapter = FeatureListAdapter()
        binding.recyclerView.adapter = adapter
        adapter.submitList(features)
    }

    private fun setPrices(prices: PremiumPlanModel.PlanType) {
        // Needs at least three plans, or indexing throws. Index 2 feeds the middle card and index
        // 1 the last card, the same mapping that selectCard2 and selectCard3 use.
        val price1 = prices.planData.planList[0]
        val price2 = prices.planData.planList[2]
        val price3 = prices.planData.planList[1]
        // Every emission resets the selection to the middle card's plan.
        selectedPlan = price2

        binding.card1.visibility = if (price1.isActive) View.VISIBLE else View.GONE
        binding.card2.visibility = if (price2.isActive) View.VISIBLE else View.GONE
        binding.card3.visibility = if (price3.isActive) View.VISIBLE else View.GONE
        binding.textOnlyMonth3.visibility = if (price3.isActive) View.VISIBLE else View.GONE
        // The label is shown only when both side cards are active.
        binding.labelPopular.visibility =
            if (price1.isActive && price3.isActive) View.VISIBLE else View.GONE
        setMiddleCardMaxWidth()

        binding.textFirstCard.text = price1.name
        binding.textMiddleCard.text = price2.name
        binding.textLastCard.text = price3.name

        binding.textDiscountPercent1.text =
            getString(R.string.save_upto, price1.discount,)
        binding.textDiscountPercent2.text =
            getString(R.string.save_upto, price2.discount)
        binding.textDiscountPercent3.text =
            getString(R.string.save_upto, price3.discount)

        binding.textPrice1.text = price1.currencySymbol +"${price1.discountedPrice}"
        binding.textPrice2.text = price2.currencySymbol +"${price2.discountedPrice}"
        binding.textPrice3.text = price3.currencySymbol +"${price3.discountedPrice}"

        binding.textBeforePrice1.text = price1.currencySymbol +"${price1.price}"
        binding.textBeforePrice2.text = price2.currencySymbol +"${price2.price}"
        binding.textBeforePrice3.text = price3.currencySymbol +"${price3.price}"

        // invisible if percent is 0
        binding.textDiscountPercent1.visibility = if (price1.discount == 0) View.INVISIBLE else View.VISIBLE
        binding.textDiscountPercent2.visibility = if (price2.discount == 0) View.INVISIBLE else View.VISIBLE
        binding.textDiscountPercent3.visibility = if (price3.discount == 0) View.INVISIBLE else View.VISIBLE

        binding.textBeforePrice1.visibility = if (price1.discount == 0) View.INVISIBLE else View.VISIBLE
        binding.textBeforePrice2.visibility = if (price2.discount == 0) View.INVISIBLE else View.VISIBLE
        binding.textBeforePrice3.visibility = if (price3.discount == 0) View.INVISIBLE else View.VISIBLE

        // This is the plan price spread over 12 months, and over 6 for card 3. For example, a
        // discountedPrice of 1000 gives 83.33, rounded to 83, and 900 / 6 gives 150.
        val avg12 = price2.currencySymbol + (price2.discountedPrice * 1f / 12f).roundToInt()
        binding.textOnlyMonth2.text = getString(R.string.only_month, avg12)

        val avg6 = price3.currencySymbol + (price3.discountedPrice * 1f / 6f).roundToInt()
        binding.textOnlyMonth3.text = getString(R.string.only_month, avg6)

    }

    private fun setMiddleCardMaxWidth() {
        // post waits until layout has run, so width holds the measured value rather than 0. For
        // example, a parent 1000 px wide gives card 2 a maximum width of 600 px.
        binding.parentLayout.post {
            // 60% of the parent width
            val widthForCard2 = (binding.parentLayout.width * 0.6).toInt()

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.parentLayout)

            // Now we constrain the maxWidth for the card2
            constraintSet.constrainMaxWidth(R.id.card_2, widthForCard2)
            constraintSet.applyTo(binding.parentLayout)
        }
    }

    /**
     * Each select method gives its card a 3dp stroke and 1.05 scale over 200 ms and returns the
     * other two cards to normal over 50 ms. It then picks the plan by list index; getOrNull yields
     * null before data arrives or when the list is too short.
     */
    private fun selectCard1() {
        binding.card1.strokeWidth = 3.dp
        binding.card1.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200).start()

        binding.card2.strokeWidth = 0
        binding.card3.strokeWidth = 0

        binding.card2.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
        binding.card3.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
        selectedPlan = plansResponse?.planData?.planList?.getOrNull(0)

    }

    private fun selectCard2() {
        binding.card2.strokeWidth = 3.dp
        binding.card2.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200).start()
        binding.card1.strokeWidth = 0
        binding.card3.strokeWidth = 0

        binding.card1.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
        binding.card3.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
        selectedPlan = plansResponse?.planData?.planList?.getOrNull(2)


    }
    private fun selectCard3() {
        binding.card3.strokeWidth = 3.dp
        binding.card3.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200).start()
        binding.card2.strokeWidth = 0
        binding.card1.strokeWidth = 0

        binding.card2.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
        binding.card1.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
        selectedPlan = plansResponse?.planData?.planList?.getOrNull(1)

    }

    /**
     * Items are matched by their feature text, and a row is rebound when the data-class equality
     * of the two items differs.
     */
    private class DiffCallback : DiffUtil.ItemCallback<PremiumPlanModel.Feature>() {
        override fun areItemsTheSame(
            oldItem: PremiumPlanModel.Feature,
            newItem: PremiumPlanModel.Feature
        ): Boolean {
            return oldItem.feature == newItem.feature
        }

        override fun areContentsTheSame(
            oldItem: PremiumPlanModel.Feature,
            newItem: PremiumPlanModel.Feature
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class FeatureListAdapter : ListAdapter<PremiumPlanModel.Feature, FeatureListAdapter.MyVH>(
        DiffCallback()
    ) {
        inner class MyVH(val binding: ItemFeatureListBinding): RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
            val binding = ItemFeatureListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyVH(binding)
        }

        override fun onBindViewHolder(holder: MyVH, position: Int) {
            // currentList is the list most recently submitted through submitList.
            val feature = currentList[position]

            holder.binding.textView.text = feature.feature
            // isShow picks a tick icon at full opacity or a cross icon dimmed to 0.6.
            holder.binding.textView.drawable(if (feature.isShow) R.drawable.ic_done else R.drawable.ic_close)
            holder.binding.textView.alpha = if (feature.isShow) 1f else 0.6f
        }

        override fun getItemCount() = currentList.size

    }
}
