package com.telsanex.base

import androidx.fragment.app.Fragment
import com.telsanex.yum.base.support.FragmentComponents

/**
 * Plain fragment base; subclasses set up their views in initComponents.
 */
abstract class BaseFragment : Fragment(), FragmentComponents
