/*
 * Shows the signed-in user's plan and a paged list of past orders, and lets a successful order
 * open its download link in the browser. The view model's loggedInUser, apiState and orderHistory
 * LiveData drive the plan label, the two progress bars and the list. onStart calls
 * fetchOrderHistory(), and scrolling to the end of the list calls fetchOrderHistory(true). Tapping
 * Download passes that row's order to fetchDownloadLink, whose callback opens the returned link.
 * Both premium entry points start PremiumActivity with a scene transition.
 */
package com.telsanex.ui.premium

import com.telsanex.base.BaseActivityX
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.onFullScroll
import com.telsanex.base.openLinkInBrowser
import com.telsanex.base.toFullDate
import com.telsanex.data.model.OrderHistory
import com.telsanex.data.model.isGold
import com.telsanex.data.model.isNormal
import com.telsanex.data.model.isSilver
import com.telsanex.databinding.ActivityOrderHistoryBinding
import com.telsanex.databinding.ItemOrderHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class OrderHistoryActivity : Hilt_OrderHistoryActivity<ActivityOrderHistoryBinding>(R.layout.activity_order_history) {

    private val viewModel: OrderHistoryViewModel by viewModels()

    override fun initComponents(savedInstanceState: Bundle?) {

        viewModel.loggedInUser.observe(this) {
            // The checks run in the order normal, gold, silver; if none matches, the label keeps
            // its previous text and color.
            if (it.isNormal()) {
                binding.textPlanName.text = getString(R.string.normal)
                binding.textPlanName.setTextColor(getColor(R.color.green))
            } else if (it.isGold()) {
                binding.textPlanName.text = getString(R.string.gold)
                binding.textPlanName.setTextColor(getColor(R.color.gold))
            } else if (it.isSilver()) {
                binding.textPlanName.text = getString(R.string.silver)
                binding.textPlanName.setTextColor(getColor(R.color.normal_text_light))
            }
        }

        binding.imageNavBack.setOnClickListener {
            finish()
        }
        // Error goes to handleError and Loading toggles the main progress bar; any other state
        // falls through the when and changes nothing.
        viewModel.apiState.observe(this) {
            when (it) {
                is ApiState.Error -> {
                    handleError(it)
                }

                is ApiState.Loading -> {
                    binding.progressBar.isVisible = it.start
                    // The bottom bar is shown by the scroll handler, so it is only hidden here,
                    // when loading stops.
                    if (!it.start) {
                        binding.bottomProgressBar.isVisible = false
                    }
                }
            }
        }

        val adapter = OrderListAdapter {
            // Inside this callback, it is the returned link, not the order.
            viewModel.fetchDownloadLink(it) {
                openLinkInBrowser(it)
            }
        }
        binding.recyclerView.adapter = adapter

        viewModel.orderHistory.observe(this) {
            // The user's plan is read at the moment the list arrives, so this text is not
            // refreshed if loggedInUser changes afterwards.
            binding.textSubTitle.text =
                getString(if (viewModel.loggedInUser.value.isNormal()) R.string.last_plan_expired_on else R.string.valid_till, it.subscriptionEndDate.toFullDate())
            // A copy: the next page is appended to the same list, which ListAdapter would take as unchanged.
            adapter.submitList(it.orderList.toList())
        }
        binding.labelPremiumPlans.setOnClickListener {
            openPremium()
        }
        binding.card2.setOnClickListener {
            openPremium()
        }

        // Load the next page once the list is scrolled to its end
        binding.recyclerView.onFullScroll({
            // The bar shown here stays visible until apiState reports Loading with start false.
            binding.bottomProgressBar.isVisible = true
            viewModel.fetchOrderHistory(true)
        })
    }

    private inner class OrderListAdapter(private val click: (OrderHistory.Order) -> Unit) :
        ListAdapter<OrderHistory.Order, OrderListAdapter.MyVH>(DiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
            val binding = ItemOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyVH(binding)
        }

        override fun onBindViewHolder(holder: MyVH, position: Int) {
            val data = currentList[position]
            // For example, planType "Premium", planName "Gold", currencySymbol "₹" and planCost
            // 499 give "Premium - Gold/₹499".
            holder.binding.textSubscription.text = data.planType + " - " + data.planName + "/" + data.currencySymbol + data.planCost
            holder.binding.textSubTitle.text = "Order Id: " + data.orderId
            holder.binding.textStatus.text = data.orderStatus
            // Statuses are matched as exact, case-sensitive strings; any other value, such as
            // "Pending", gets the grey color.
            when (data.orderStatus) {
                "Success" -> {
                    holder.binding.textStatus.setTextColor(getColor(R.color.green))
                }

                "Failure" -> {
                    holder.binding.textStatus.setTextColor(getColor(R.color.app_primary))
                }

                "Aborted" -> {
                    holder.binding.textStatus.setTextColor(getColor(R.color.aborted))
                }

                else -> {
                    holder.binding.textStatus.setTextColor(getColor(R.color.normal_text_grey))
                }

            }
            // Only orders with status "Success" can be downloaded.
            holder.binding.labelDownload.isVisible = data.orderStatus == "Success"
            // The listener is set again on every bind so that a recycled holder calls back with
            // its current row's order.
            holder.binding.labelDownload.setOnClickListener {
                click(data)
            }
        }

        override fun getItemCount(): Int {
            return currentList.size
        }

        inner class MyVH(val binding: ItemOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private class DiffCallback : DiffUtil.ItemCallback<OrderHistory.Order>() {
        override fun areItemsTheSame(oldItem: OrderHistory.Order, newItem: OrderHistory.Order): Boolean {
            // Rows are matched by orderId, so an order whose other fields change is rebound in
            // place rather than removed and inserted.
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(oldItem: OrderHistory.Order, newItem: OrderHistory.Order): Boolean {
            return oldItem == newItem
        }
    }

    private fun openPremium() {
        val intent = Intent(this@OrderHistoryActivity, PremiumActivity::class.java)
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the history reloads each time the screen comes back into
        // view, for example after returning from PremiumActivity.
        viewModel.fetchOrderHistory()
    }

    override fun finish() {
        super.finish()
        // The fade is applied to every finish, including the one from the back arrow.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

}
