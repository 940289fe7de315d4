package com.telsanex.ui.login

import com.telsanex.base.BaseActivityX
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.telsanex.R
import com.telsanex.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(R.layout.activity_login) {
    /**
     * activity_login also serves the library's SsoLoginActivity, so the login graph's host is
     * added here rather than named in the layout, and its container is shown over the rest.
     */
    override fun initComponents(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.login_navigation)
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host).commitNow()
        }
        binding.navHostFragment.isVisible = true
    }
}
