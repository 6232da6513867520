/*
 * Sets up a screen's space selector and two-page tab bar in one call. Tapping the space row opens
 * SelectSpaceActivity. A successful result writes the returned name into the label and the
 * returned id into the view model's selectSpaceIdLiveData, where pages observing that model can
 * react. The pager gets its adapter before TabLayoutMediator attaches, and the mediator titles the
 * two tabs.
 */
package com.telrevo.structureinspection.ext

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrevo.structureinspection.R
import com.telrevo.structureinspection.activity.SelectSpaceActivity
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.viewmodel.EnvironmentalTestingViewModel

/**
 * The space row and the device/probe tabs of the structure and environmental screens: the space chosen through SelectSpaceActivity
 * goes to the activity-scoped view model that both pages observe.
 */
fun BaseActivity.initSpaceTabs(tvSpace: TextView, slSpace: View, viewPager: ViewPager2, tabLayout: TabLayout, fragments: MutableList<Fragment>) {
    // ViewModelProvider(this) returns the activity's existing instance on repeated calls, so the
    // value set below is the one seen by anything that uses this activity as the view model scope.
    val viewModel = ViewModelProvider(this)[EnvironmentalTestingViewModel::class.java]
    // Registration must happen before the activity reaches STARTED, so this function has to be
    // called during creation.
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            tvSpace.text = it.data?.getStringExtra("spaceName")
            // A missing data Intent or extra gives an empty string rather than null. A cancelled
            // result leaves both the label and the id unchanged.
            viewModel.selectSpaceIdLiveData.value = it.data?.getStringExtra("spaceId") ?: ""
        }
    }
    slSpace.setOnClickListener {
        launcher.launch(Intent(this, SelectSpaceActivity::class.java))
    }

    // The adapter must be set before attach, which throws if the pager has none.
    viewPager.setDefaultAdapter(this, fragments)
    // Only two titles exist, so fragments must have at most two entries or titles[position] goes
    // out of bounds.
    val titles = arrayOf(getString(R.string.machine), "探头")
    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        tab.text = titles[position]
    }.attach()
}
