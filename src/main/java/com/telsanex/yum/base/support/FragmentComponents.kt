package com.telsanex.yum.base.support

interface FragmentComponents {
    /**
     * Runs once the fragment's view exists.
     */
    fun initComponents()
}
