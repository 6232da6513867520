/*
 * Sets up the environmental-testing screen: the back icon closes it, and two fragments are handed
 * to initSpaceTabs together with the tvSpace and slSpace views, the pager and the tab strip.
 */
package com.telrevo.structureinspection.activity

import androidx.fragment.app.Fragment
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityEnvironmentalTestingBinding
import com.telrevo.structureinspection.ext.initSpaceTabs
import com.telrevo.structureinspection.fragment.EnvironmentalMachineFragment
import com.telrevo.structureinspection.fragment.EnvironmentalProbeFragment

/**
 * Tabs for the environmental devices and probes of one space, picked through SelectSpaceActivity.
 */
class EnvironmentalTestingActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityEnvironmentalTestingBinding

    override fun initView() {
        mViewBinding = ActivityEnvironmentalTestingBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.ivBack.setOnClickListener { finish() }
        // Machine fragment first, probe fragment second; new instances are made on every initView
        // call.
        val fragments = mutableListOf<Fragment>(EnvironmentalMachineFragment.newInstance(), EnvironmentalProbeFragment.newInstance())
        initSpaceTabs(mViewBinding.tvSpace, mViewBinding.slSpace, mViewBinding.viewPager, mViewBinding.tabLayout, fragments)
    }
}
