package com.telrevo.structureinspection.activity

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityMainBinding
import com.ralbevex.lib_net.manager.UserInfoManager

class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    private var message: String = ""
    override fun initView() {
        // A non-empty message extra means the app was opened from a notification; the next resume
        // with a logged-in user selects the message tab.
        message = intent.getStringExtra("message") ?: ""
        binding = ActivityMainBinding.inflate(layoutInflater)

        // 获取NavController
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.hostContainer) as NavHostFragment
        val navController = navHostFragment.navController
        binding.navView.itemTextAppearanceActive = R.style.bottom_nav_selected_text
        binding.navView.itemTextAppearanceInactive = R.style.bottom_nav_normal_text
        // Null tint keeps the icons' own colors instead of tinting them with the theme color.
        binding.navView.itemIconTintList = null

        // 将NavigationView与NavController绑定
        binding.navView.setupWithNavController(navController)

        setContentView(binding.root)
    }

    override fun bindViewModel() {}

    /**
     * Checked on every resume, so returning to this screen while logged out always opens login.
     */
    override fun onResume() {
        super.onResume()
        Log.e(
            TAG,
            UserInfoManager.isLogin().toString()
        )
        if (!UserInfoManager.isLogin()) {
            val intent = Intent(
                this@MainActivity,
                LoginActivity::class.java
            )
            startActivity(intent)
        } else {
            // Only a logged-in user is sent to the message tab, once; the message value is then
            // cleared, so later resumes keep the tab the user chose.
            if (!TextUtils.isEmpty(message)) {
                binding.navView.selectedItemId = R.id.navigation_message
                message = ""
            }
        }
    }
}
