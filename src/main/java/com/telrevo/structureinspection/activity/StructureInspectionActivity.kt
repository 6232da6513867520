package com.telrevo.structureinspection.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityStructureInspectionBinding
import com.telrevo.structureinspection.ext.setDefaultAdapter
import com.telrevo.structureinspection.fragment.StructureMachineFragment
import com.telrevo.structureinspection.fragment.StructureProbeFragment
import com.telrevo.structureinspection.viewmodel.EnvironmentalTestingViewModel

/**
 * Tabs for the structure devices and probes of one space; the space chosen through SelectSpaceActivity goes to the activity-scoped view model that
 * both pages observe.
 */
class StructureInspectionActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityStructureInspectionBinding
    private lateinit var mViewModel: EnvironmentalTestingViewModel

    override fun initView() {
        mViewBinding = ActivityStructureInspectionBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(this)[EnvironmentalTestingViewModel::class.java]
        setContentView(mViewBinding.root)
        mViewBinding.ivBack.setOnClickListener { finish() }

        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                mViewBinding.tvSpace.text = it.data?.getStringExtra("spaceName")
                mViewModel.selectSpaceIdLiveData.value = it.data?.getStringExtra("spaceId") ?: ""
            }
        }
        mViewBinding.slSpace.setOnClickListener {
            launcher.launch(Intent(this, SelectSpaceActivity::class.java))
        }

        val fragments = mutableListOf<Fragment>(StructureMachineFragment.newInstance(), StructureProbeFragment.newInstance())
        mViewBinding.viewPager.setDefaultAdapter(this, fragments)
        val titles = arrayOf(getString(R.string.machine), "探头")
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
