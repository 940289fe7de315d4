/*
 * Shows one scrollable list of exchange rates, either crypto coins or currencies, picked by the
 * "type" intent extra. initComponents wires the back button and a shared loading and error
 * observer to the view model, then observes only the list that matches the type and asks the view
 * model to fetch it. Each list the view model emits replaces the RecyclerView adapter with a new
 * one built on that list. Leaving the screen plays a fade.
 */
package com.telsanex.ui.cryptoCurrency

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.base.setImageUrl
import com.telsanex.data.model.CryptoModel
import com.telsanex.data.model.CurrencyModel
import com.telsanex.databinding.ActivityListOnlyBinding
import com.telsanex.databinding.ItemCryptoFullBinding
import com.telsanex.databinding.ItemCurrencyFullBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class CryptoCurrencyListActivity : Hilt_CryptoCurrencyListActivity<ActivityListOnlyBinding>(R.layout.activity_list_only) {
    /**
     * Read lazily, so the intent is only read once it is needed. A missing extra or any value
     * other than "crypto" falls into the currency branch.
     */
    private val type by lazy { intent.getStringExtra("type") }
    private val viewModel: CryptoCurrencyViewModel by viewModels()
    override fun initComponents(savedInstanceState: Bundle?) {
        binding.imageNavBack.setOnClickListener { finish() }
        // Only Error and Loading change the screen. Error goes to handleError, and Loading shows
        // or hides the progress bar by its start flag.
        viewModel.apiState.observe(this) {
            when (it) {
                is ApiState.Error -> handleError(it)

                is ApiState.Loading -> binding.progressBar.visibility =
                    if (it.start) View.VISIBLE else View.GONE
            }
        }
        if (type == "crypto") {
            binding.textTitle.text = "Crypto Currency"
            viewModel.cryptoList.observe(this) {
                // Each emission builds a whole new adapter instead of updating the old one, so the
                // list is redrawn from scratch.
                binding.recyclerView.adapter = CryptoAdapter(it)
            }
            viewModel.fetchCrypto()
        } else {
            binding.textTitle.text = "Currency"
            viewModel.currencyList.observe(this) {
                binding.recyclerView.adapter = CurrencyAdapter(it)
            }
            viewModel.fetchCurrency()
        }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private inner class CryptoAdapter(private var rateList: List<CryptoModel.Rate>) :
        RecyclerView.Adapter<CryptoAdapter.VH>() {
        /**
         * The holder keeps the row binding, so binding a row needs no view lookups.
         */
        private inner class VH(val binding: ItemCryptoFullBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val binding =
                ItemCryptoFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VH(binding)
        }

        override fun getItemCount() = rateList.size


        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = rateList[position]
            holder.binding.apply {
                imageLogo.setImageUrl(item.icon)
                textName.text = item.name
                textSymbol.text = item.symbol
                // Two decimals in the default locale. For example, 1234.567 shows as "$1234.57".
                textPrice.text = "$" + String.format("%.2f", item.price)
                textChange.text = String.format("%.2f", item.percentChange24h)
                // Only a change above zero is green. A change of exactly 0 is red, as is any fall.
                textChange.setTextColor(if (item.percentChange24h > 0) Color.parseColor("#16a319") else Color.RED)
            }
        }

    }


    private inner class CurrencyAdapter(private var rateList: List<CurrencyModel.Rate>) :
        RecyclerView.Adapter<CurrencyAdapter.VH>() {
        private inner class VH(val binding: ItemCurrencyFullBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val binding =
                ItemCurrencyFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VH(binding)
        }

        override fun getItemCount() = rateList.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = rateList[position]
            holder.binding.apply {
                item.flag.also { currency1Logo.setImageUrl(it) }
                // The second logo is fixed, so every rate is read against the rupee.
                currency2Logo.setImageUrl("https://static.news.example/assets/inr.png")
                currency1Text.text = item.currencySymbol + " 1.00  = "
                // For example, a rate of 83.456 shows as "₹ 83.46", so the row reads "<symbol>
                // 1.00  = ₹ 83.46".
                currency2Text.text = "\u20B9 " + String.format("%.2f", item.rate)
            }
        }

    }


}
