package com.telsanex.ui.login

import com.telsanex.base.BaseActivityX
import android.os.Bundle
import com.telsanex.R
import com.telsanex.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(R.layout.activity_login) {
    /**
     * Adds no setup of its own beyond BaseActivity.
     */
    override fun initComponents(savedInstanceState: Bundle?) {
    }
}
