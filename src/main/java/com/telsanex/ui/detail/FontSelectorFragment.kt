/*
 * Dialog that lets the user pick a small, medium or large web view font. The option matching the
 * current setting is shown in the normal text color. Tapping any option sends the choice to the
 * hosting detail activity only when it differs from that setting, then closes the dialog.
 */
package com.telsanex.ui.detail

import com.telsanex.R
import com.telsanex.base.BaseDialogFragmentX
import com.telsanex.base.WebViewHelper
import com.telsanex.databinding.LayoutChooseFontBinding

class FontSelectorFragment(private val preSelectedConfig: WebViewHelper.WebViewFontConfig): BaseDialogFragmentX<LayoutChooseFontBinding>(R.layout.layout_choose_font) {

    override fun initComponents() {
        // Marks the current choice by recoloring its label; any other config value leaves every
        // label in its layout color.
        when(preSelectedConfig){
            WebViewHelper.WebViewFontConfig.SMALL -> binding.labelSmall.setTextColor(requireActivity().getColor(R.color.normal_text))
            WebViewHelper.WebViewFontConfig.MEDIUM -> binding.labelMedium.setTextColor(requireActivity().getColor(R.color.normal_text))
            WebViewHelper.WebViewFontConfig.LARGE -> binding.labelLarge.setTextColor(requireActivity().getColor(R.color.normal_text))
            else -> {}
        }
        binding.labelSmall.setOnClickListener {
            setFont(WebViewHelper.WebViewFontConfig.SMALL)
        }
        binding.labelMedium.setOnClickListener {
            setFont(WebViewHelper.WebViewFontConfig.MEDIUM)
        }
        binding.labelLarge.setOnClickListener {
            setFont(WebViewHelper.WebViewFontConfig.LARGE)
        }
    }

    private fun setFont(fontConfig: WebViewHelper.WebViewFontConfig) {
        // Picking the already active size skips the callback. If the host is not a
        // NewsDetailPagerActivity, nothing is applied, but the dialog still closes.
        if (preSelectedConfig!=fontConfig)
            (activity as? NewsDetailPagerActivity)?.setFont(fontConfig)
        dismiss()
    }
}
