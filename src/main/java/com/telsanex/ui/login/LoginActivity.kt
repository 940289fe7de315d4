package com.telsanex.ui.login

import android.os.Bundle
import com.telsanex.R
import com.telsanex.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : BaseActivity<ActivityLoginBinding>(R.layout.activity_login) {
    /**
     * Adds no setup of its own beyond BaseActivity.
     */
    override fun initComponents(savedInstanceState: Bundle?) {
    }
}
