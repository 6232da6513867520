/*
 * Hosts the login screen by inflating its layout and placing the password-login fragment into the
 * container.
 */
package com.telrevo.structureinspection.activity

import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityLoginBinding
import com.telrevo.structureinspection.fragment.PwdLoginFragment

class LoginActivity : BaseActivity() {
    private lateinit var mViewBinding: ActivityLoginBinding

    override fun initView() {
        mViewBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        // replace swaps out any fragment already in the container, and commit schedules the change
        // rather than running it at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, PwdLoginFragment.newInstance()).commit()
    }

}
