package com.telsanex.ui.epaper

import androidx.databinding.ViewDataBinding
import com.telsanex.base.BaseFragmentX

/**
 * Binding fragment base for the e-paper list pages; everything comes from BaseFragmentX.
 */
abstract class BaseNonMVVMFragment<T : ViewDataBinding>(layout: Int) : BaseFragmentX<T>(layout)
