/*
 * Shows a pull-to-refresh list of devices for the selected space, fetched through a view model
 * owned by this fragment. The first request uses spaceId "0". A new request is sent whenever the
 * activity-shared view model publishes another space id, and again on each pull-down refresh. Both
 * the list observer and the error observer close the progress dialog and end the refresh
 * animation, so any request that never delivers either leaves them showing.
 */
package com.telrevo.structureinspection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.adapter.EnvironmentalMachineAdapter
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentMachineBinding
import com.telrevo.structureinspection.viewmodel.EnvironmentalTestingViewModel
import com.telrevo.structureinspection.viewmodel.EnvironmentalViewModel

class EnvironmentalMachineFragment : BaseFragment() {
    private lateinit var mViewBinding: FragmentMachineBinding
    private lateinit var mViewModel: EnvironmentalViewModel
    private lateinit var mMainViewModel: EnvironmentalTestingViewModel //用于和activity共享数据
    private lateinit var mAdapter: EnvironmentalMachineAdapter
    /**
     * Stays "0" until the activity publishes a selection, and the refresh listener reads it at
     * refresh time.
     */
    private var spaceId: String = "0"

    companion object {
        fun newInstance(): EnvironmentalMachineFragment {
            return EnvironmentalMachineFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentMachineBinding.inflate(inflater, container, false)
        // Scoped to this fragment, unlike mMainViewModel below, which is shared with the activity.
        mViewModel = ViewModelProvider(this).get(EnvironmentalViewModel::class.java)
        mMainViewModel =
            ViewModelProvider(requireActivity()).get(EnvironmentalTestingViewModel::class.java)
        return mViewBinding.root
    }

    override fun initView() {
        showIProgressDialog()
        // Every request in this file passes "0" as the second argument; only spaceId varies.
        mViewModel.getDevList(spaceId,"0")
        initAdapter()
    }

    override fun bindViewModel() {
        mViewModel.apply {
            devListLiveData.observe(this@EnvironmentalMachineFragment) {
                dismissIProgressDialog()
                mViewBinding.smartRefreshLayout.finishRefresh()
                // Hands the whole received list to the adapter, which fits load-more being
                // disabled.
                mAdapter.setNewInstance(it)
            }
            errorMsgLiveData.observe(this@EnvironmentalMachineFragment) {
                dismissIProgressDialog()
                mViewBinding.smartRefreshLayout.finishRefresh()
                showToast(it)
            }
        }
        mMainViewModel.apply {
            selectSpaceIdLiveData.observe(this@EnvironmentalMachineFragment) {
                showIProgressDialog()
                // Storing the id before the request lets later pull-to-refresh calls fetch the
                // same space.
                spaceId = it
                mViewModel.getDevList(spaceId,"0")
            }
        }
    }

    private fun initAdapter() {
        mViewBinding.smartRefreshLayout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                mViewModel.getDevList(spaceId,"0")
            }
        }
        // Starts empty; rows appear only once devListLiveData delivers a list.
        mAdapter = EnvironmentalMachineAdapter(mutableListOf())
        mViewBinding.recyclerView.adapter = mAdapter
    }
}
