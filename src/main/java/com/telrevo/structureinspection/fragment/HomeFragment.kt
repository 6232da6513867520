/*
 * Builds the home screen: a banner carousel filled from the view model, plus shortcut tiles that
 * each open another activity. onCreateView assigns the view model and binding, and initView and
 * bindViewModel depend on both. initView requests the banner list, and bindViewModel turns each
 * emitted list into a banner adapter that loads images with Glide and opens a web page on tap.
 * Whether the daily management section shows depends on the stored user's userType, which initView
 * checks and onResume checks again.
 */
package com.telrevo.structureinspection.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.telrevo.structureinspection.activity.DailyManagementActivity
import com.telrevo.structureinspection.activity.EarlyWarningAlarmActivity
import com.telrevo.structureinspection.activity.EnvironmentalTestingActivity
import com.telrevo.structureinspection.activity.StructureInspectionActivity
import com.telrevo.structureinspection.activity.WebViewActivity
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentHomeBinding
import com.telrevo.structureinspection.viewmodel.HomeViewModel
import com.ralbevex.lib_net.dto.BannerResult
import com.ralbevex.lib_net.manager.UserInfoManager
import com.xiaobo.common.statusbar.StatusBarUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class HomeFragment : BaseFragment() {
    /**
     * Both lateinit fields are assigned only in onCreateView. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: HomeViewModel
    private lateinit var mViewBinding: FragmentHomeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // the host activity or sibling fragments.
        mViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        mViewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun initView() {
        StatusBarUtil.initStatusBar(requireActivity(), true)
        // This only starts the request. The result arrives later through bannerListLiveData,
        // observed in bindViewModel.
        mViewModel.getBannerList()
        mViewBinding.icMachine.sdlStructureInspection.setOnClickListener {
            startActivity(Intent(requireContext(), StructureInspectionActivity::class.java))
        }
        mViewBinding.icMachine.sdlEnvironmentalTesting.setOnClickListener {
            startActivity(Intent(requireActivity(), EnvironmentalTestingActivity::class.java))
        }

        mViewBinding.icDailyManagement.sdlEarlyWarningAlarm.setOnClickListener {
            startActivity(Intent(requireActivity(), EarlyWarningAlarmActivity::class.java))
        }
        mViewBinding.icDailyManagement.sdlDailyPatrolInspection.setOnClickListener {
            startActivity(Intent(requireActivity(), DailyManagementActivity::class.java))
        }
        // The daily management section is hidden for user type "0"
        val userInfo = UserInfoManager.getUserInfo()
            // With no stored user, the section keeps whatever visibility the layout gives it.
            if (userInfo != null) {
                if (userInfo.userType == "0") {
                    mViewBinding.icDailyManagement.root.visibility = View.GONE
                }
            }
    }

    override fun bindViewModel() {
        // Each emission builds a new adapter over the emitted list, so the banner shows only the
        // latest list. The lifecycle observer, click listener and indicator are also set again
        // each time.
        mViewModel.bannerListLiveData.observe(this) {
            mViewBinding.banner.setAdapter(object :
                BannerImageAdapter<BannerResult>(it) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerResult,
                    position: Int,
                    size: Int
                ) {
                    // Glide.with(View) ties the load to the lifecycle of the view's host, so
                    // requests stop when that host is destroyed.
                    Glide.with(holder.itemView)
                        .load(data.pic)
                        .into(holder.imageView)
                }
            }).addBannerLifecycleObserver(this@HomeFragment)
                .setOnBannerListener(object : OnBannerListener<BannerResult?> {
                    // A null item or a null linkUrl passes an empty string to WebViewActivity.
                    override fun OnBannerClick(data: BannerResult?, position: Int) {
                        WebViewActivity.startWebActivity(requireContext(), data?.linkUrl ?: "")
                    }
                }).setIndicator(CircleIndicator(requireContext()))
        }
        // On error this only dismisses the progress dialog; no message is shown to the user.
        mViewModel.errorMsgLiveData.observe(this) {
            dismissIProgressDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike initView, this also sets the section back to VISIBLE for other user types, so a
        // user-type change made while away takes effect on return.
        val userInfo = UserInfoManager.getUserInfo()
        if (userInfo != null) {
            if (userInfo.userType == "0") {
                mViewBinding.icDailyManagement.root.visibility = View.GONE
            } else {
                mViewBinding.icDailyManagement.root.visibility = View.VISIBLE
            }
        }
    }
}
