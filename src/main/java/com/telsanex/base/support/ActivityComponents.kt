/*
 * Defines one startup hook, initComponents, which receives a state bundle that may be null.
 */
package com.telsanex.base.support

import android.os.Bundle

interface ActivityComponents {
    fun initComponents(savedInstanceState: Bundle?)
}
