/*
 * Shows a list of cities from SelectCityViewModel and returns the tapped city to the caller. The
 * CityModel goes in the "cityModel" extra with RESULT_OK, and the screen then closes.
 * initComponents wires the back button and the adapter. It registers the apiState and cityList
 * observers before calling fetchCities, so results from that load reach the adapter and the
 * progress bar.
 */
package com.telsanex.ui.city

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.data.model.CityModel
import com.telsanex.databinding.ActivitySelectCityBinding
import com.telsanex.databinding.ItemCityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class SelectCityActivity : Hilt_SelectCityActivity<ActivitySelectCityBinding>(R.layout.activity_select_city) {

    private val viewModel: SelectCityViewModel by viewModels()

    override fun initComponents(savedInstanceState: Bundle?) {

        binding.imageNavBack.setOnClickListener {
            finish()
        }

        val adapter = CityListAdapter { cityModel ->
            setResult(RESULT_OK, Intent().putExtra("cityModel", cityModel))
            finish()
        }
        binding.listCity.adapter = adapter

        // Error states go to handleError and Loading states toggle the progress bar; any other
        // state is ignored here.
        viewModel.apiState.observe(this) {
            if (it is ApiState.Error) handleError(it)
            else if (it is ApiState.Loading) {
                binding.progressBar.visibility = if (it.start) View.VISIBLE else View.GONE
            }
        }
        viewModel.cityList.observe(this) {
            adapter.submitList(it)
        }
        viewModel.fetchCities()
    }

    /**
     * Every close path plays a fade, including the back arrow and a city pick.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    /**
     * The rows come from a submitted list, and DiffCallback decides which rows changed between
     * submissions.
     */
    class CityListAdapter(private val click: (CityModel) -> Unit) :
        ListAdapter<CityModel, CityListAdapter.MyVH>(DiffCallback()) {

        class MyVH(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
            val binding = ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyVH(binding)
        }

        override fun onBindViewHolder(holder: MyVH, position: Int) {
            val model = currentList[position]
            holder.binding.textCity.text = model.cityName
            holder.binding.textState.text = model.cityState
            // The listener is set again on every bind, so a recycled holder reports the model it
            // currently shows.
            holder.binding.parentLayout.setOnClickListener {
                click(model)
            }
        }

        override fun getItemCount(): Int = currentList.size
    }

    private class DiffCallback : DiffUtil.ItemCallback<CityModel>() {
        /**
         * Rows count as the same city when cityId matches; their contents are compared with equals
         * to decide whether to rebind.
         */
        override fun areItemsTheSame(oldItem: CityModel, newItem: CityModel): Boolean =
            oldItem.cityId == newItem.cityId

        override fun areContentsTheSame(oldItem: CityModel, newItem: CityModel): Boolean =
            oldItem == newItem
    }
}
