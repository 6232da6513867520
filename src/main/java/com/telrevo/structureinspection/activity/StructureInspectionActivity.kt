/*
 * Sets up the structure-inspection screen: the back icon closes it, and a machine fragment and a
 * probe fragment are handed, in that order, to initSpaceTabs with the tvSpace and slSpace views,
 * the pager and the tab strip.
 */
package com.telrevo.structureinspection.activity

import androidx.fragment.app.Fragment
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityStructureInspectionBinding
import com.telrevo.structureinspection.ext.initSpaceTabs
import com.telrevo.structureinspection.fragment.StructureMachineFragment
import com.telrevo.structureinspection.fragment.StructureProbeFragment

/**
 * Tabs for the structure devices and probes of one space, picked through SelectSpaceActivity.
 */
class StructureInspectionActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityStructureInspectionBinding

    override fun initView() {
        mViewBinding = ActivityStructureInspectionBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.ivBack.setOnClickListener { finish() }
        // New fragment instances are built on every initView call.
        val fragments = mutableListOf<Fragment>(StructureMachineFragment.newInstance(), StructureProbeFragment.newInstance())
        initSpaceTabs(mViewBinding.tvSpace, mViewBinding.slSpace, mViewBinding.viewPager, mViewBinding.tabLayout, fragments)
    }
}
