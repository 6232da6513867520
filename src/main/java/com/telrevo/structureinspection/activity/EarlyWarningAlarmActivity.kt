/*
 * Builds a two-tab page from a fixed fragment list and a title array matched to it by position.
 */
package com.telrevo.structureinspection.activity

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityEarlyWarningAlarmBinding
import com.telrevo.structureinspection.ext.setDefaultAdapter
import com.telrevo.structureinspection.fragment.EarlyWarningAlarmFragment
import com.telrevo.structureinspection.fragment.SystemEarlyWarningFragment

/**
 * Tabs for the manual warnings (every status, "-1") and the system warnings; adding a warning is
 * offered by the manual list itself.
 */
class EarlyWarningAlarmActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityEarlyWarningAlarmBinding

    override fun initView() {
        mViewBinding = ActivityEarlyWarningAlarmBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.ivBack.setOnClickListener { finish() }

        val fragments = mutableListOf<Fragment>(
            EarlyWarningAlarmFragment.newInstance("-1"),
            SystemEarlyWarningFragment.newInstance()
        )
        mViewBinding.viewPager.setDefaultAdapter(this, fragments)
        // Indexed by pager position, so this array must stay in step with the fragment list; a
        // third fragment without a third title would throw ArrayIndexOutOfBoundsException when its
        // tab is configured.
        val titles = arrayOf("人工预警", "系统预警")
        // attach() throws if the pager has no adapter yet, so it must run after setDefaultAdapter;
        // it then creates one tab per adapter item.
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
