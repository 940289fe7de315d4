/*
 * Bottom-sheet dialog base that inflates a data-binding layout from the constructor's layout id,
 * ties it to the view lifecycle, and calls initComponents once the view exists. The binding is
 * cleared only in onDestroy, so it stays readable after the view is destroyed. Errors are
 * forwarded to the host activity's handleError.
 */
package com.telsanex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanex.ApiState
import com.telsanex.yum.base.support.FragmentComponents

abstract class BaseDialogFragmentX<T : ViewDataBinding>(private val layout: Int) :
    BottomSheetDialogFragment(),
    FragmentComponents {
    private var _binding: T? = null

    /**
     * Non-null accessor that throws NullPointerException if read before onCreateView or after
     * onDestroy.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, layout, container, false)
        _binding?.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Takes effect only once the dialog and its window exist; before that the safe calls make it a
     * no-op.
     */
    fun makeDialogAppearAboveKeyBoard() {
        dialog?.window?.apply {
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
    }

    /**
     * With no activity this does nothing. A host activity that isn't a BaseActivityX makes the
     * cast throw ClassCastException.
     */
    fun handleError(error: ApiState.Error) {
        (activity as BaseActivityX<*>?)?.handleError(error)
    }
}
