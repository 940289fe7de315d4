/*
 * Shows the e-paper editions as tabs of a ViewPager2, with one EPaperListFragment per edition, and
 * lets the user pick an issue date from a calendar. Each edition list from the view model goes to
 * setData, which rebuilds the pager and tabs. Confirming a date in the picker changes the shared
 * date field and calls setData again, so every newly created fragment receives its edition id and
 * that date. The latest date is recorded once through setLatestDateFirstTime and sets the picker's
 * upper bound.
 */
package com.telsanex.ui.epaper

import com.telsanex.base.BaseActivityX
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayoutMediator
import com.telsanex.R
import com.telsanex.base.appendIST
import com.telsanex.base.onClick
import com.telsanex.base.setApiState
import com.telsanex.base.setOnTabSelectedListener
import com.telsanex.data.model.EPaperListResp
import com.telsanex.databinding.ActivityEPaperListBinding
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseActivityX::class)
class EPaperListActivity :
    Hilt_EPaperListActivity<ActivityEPaperListBinding>(R.layout.activity_e_paper_list) {

    private val viewModel: EPaperViewModel by viewModels()
    /**
     * Selected issue as yyyy-MM-dd in IST, read by createFragment when each page is built; it is
     * empty when the latest issue is selected.
     */
    private var date = ""
    /**
     * Set only by setLatestDateFirstTime; until it holds a string the yyyy-MM-dd parser accepts,
     * tapping the date label opens nothing.
     */
    private var latestDate = ""
    private var currentTabPosition = 0
    /**
     * Last confirmed picker value in UTC millis, passed back to the builder so reopening the
     * picker preselects the same day.
     */
    private var currentDateSelection: Long? = null
    /**
     * Kept so setData can detach the old mediator before attaching a new one to the same
     * TabLayout.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun initComponents(savedInstanceState: Bundle?) {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.EPAPER)
        binding.imageNavBack.setOnClickListener {
            finish()
        }
        binding.viewPkLogo.setOnClickListener {
            finish()
        }
        binding.textDay.text = "Latest (IST)"
        binding.textDay.onClick {
            var latestSelectedDate: Date? = null
            try {
                latestSelectedDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(latestDate)
            } catch (e: Exception) {
                // an unparseable latest date leaves the picker closed
            }
            latestSelectedDate?.let {
                val builder =
                    MaterialDatePicker.Builder.datePicker()
                val constraintsBuilderRange = CalendarConstraints.Builder()
                val dateValidatorMin =
                    DateValidatorPointForward.from(1_559_327_400_000L) // earliest selectable date, 1 June 2019 (IST)
                // Adding one day to the parsed latest date keeps the latest day itself selectable
                // at the upper bound.
                val dateValidatorMax = DateValidatorPointBackward.before(
                    it.time + TimeUnit.DAYS.toMillis(1)
                )
                constraintsBuilderRange.setValidator(
                    CompositeDateValidator.allOf(
                        listOf(
                            dateValidatorMin,
                            dateValidatorMax
                        )
                    )
                )
                builder.setCalendarConstraints(constraintsBuilderRange.build())
                if (currentDateSelection != null) {
                    builder.setSelection(currentDateSelection)
                }
                val m = builder.build()
                m.show(supportFragmentManager, "Date Picker")
                m.addOnPositiveButtonClickListener { selection ->
                    currentDateSelection = selection
                    // Captured before setData replaces the adapter, so the rebuilt pager returns
                    // to the edition the user was viewing.
                    currentTabPosition = binding.viewPager.currentItem
                    // Formatting in Asia/Kolkata gives the IST day of the selection; for example,
                    // a selection at midnight UTC is 05:30 IST, which is still the same calendar
                    // day.
                    date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
                        timeZone = TimeZone.getTimeZone("Asia/Kolkata")
                    }.format(Date(selection))
                    // Choosing the latest day resets date to empty, so pages are built as on first
                    // load and the label shows Latest again.
                    if (latestDate == date) {
                        date = ""
                        binding.textDay.text = "Latest${appendIST()}"
                    } else {
                        binding.textDay.text = "${m.headerText}${appendIST()}"
                    }
                    // Re-runs setData on the cached list because the existing adapter's pages were
                    // created with the old date.
                    viewModel.ePaperList.value?.let { it1 -> setData(it1) }
                }
            }
        }
        // The lambda handed to setApiState is the retry action, which fetches the edition list
        // again.
        viewModel.apiState.observe(this) { state ->
            state.setApiState(binding.progressBar, lottieFrame = binding.lottieFrame) {
                loadData()
            }
        }
        viewModel.ePaperList.observe(this) {
            setData(it)
        }
        loadData()
    }

    private fun listenToTabs() {
        binding.tabParent.setOnTabSelectedListener {
            AnalyticsHelper.logClick(
                AnalyticsHelper.ScreenNames.EPAPER,
                it.text.toString(),
                AnalyticsHelper.ClickType.TabEPaper
            )
        }
    }

    fun loadData() {
        viewModel.fetchEditionList()
    }

    override fun onStart() {
        super.onStart()
        // Hides the progress bar each time the screen comes back to the foreground.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Every call detaches the previous TabLayoutMediator and tab listeners, replaces the adapter,
     * attaches a new TabLayoutMediator and registers the tab listener again.
     */
    private fun setData(list: List<EPaperListResp>) {
        tabMediator?.detach()
        // Cleared before the new mediator attaches, so the mediator's own listener survives and
        // only one analytics listener exists after each rebuild.
        binding.tabParent.clearOnTabSelectedListeners()
        binding.viewPager.adapter = ViewPagerAdapter(list)
        // Restores the saved tab without animation before the mediator builds the tabs.
        binding.viewPager.setCurrentItem(currentTabPosition, false)
        // Tab titles index the same list the adapter pages over, so tab and page positions match.
        tabMediator = TabLayoutMediator(binding.tabParent, binding.viewPager) { tab, position ->
            tab.text = list[position].title
        }.also { it.attach() }
        listenToTabs()
    }

    fun setLatestDateFirstTime(latestDateStr: String) {
        // Later calls are ignored, so the first reported value stays the picker's upper bound.
        if (latestDate == "") {
            latestDate = latestDateStr
        }
    }

    private inner class ViewPagerAdapter(private val list: List<EPaperListResp>) :
        FragmentStateAdapter(this@EPaperListActivity) {

        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): Fragment {
            val fragment = EPaperListFragment()
            // The date is read when the page is created, so a changed date only reaches fragments
            // built by a new adapter.
            fragment.arguments = bundleOf("editionId" to list[position].id, "date" to date)
            return fragment
        }
    }

    override fun finish() {
        super.finish()
        // Applies a fade on every exit, including both back controls, which call finish.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onStop() {
        super.onStop()
        // Records this screen as the previous one for analytics whenever it leaves the foreground.
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.EPAPER)
    }

}
