/*
 * Shows a pull-to-refresh list of probes for the selected space. It reuses the machine list layout
 * binding and EnvironmentalViewModel, but requests getProbeList and observes probeListLiveData.
 * The first load uses spaceId "0". Each space id published by the activity-scoped view model is
 * stored and triggers a reload. A pull-down refresh reloads with the stored id. The progress
 * dialog and the refresh animation are cleared only by the probe-list observer or the error
 * observer.
 */
package com.telrevo.structureinspection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.adapter.EnvironmentalProbeAdapter
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentMachineBinding
import com.telrevo.structureinspection.viewmodel.EnvironmentalTestingViewModel
import com.telrevo.structureinspection.viewmodel.EnvironmentalViewModel

class EnvironmentalProbeFragment : BaseFragment() {
    private lateinit var mViewBinding: FragmentMachineBinding
    private lateinit var mViewModel: EnvironmentalViewModel
    private lateinit var mMainViewModel: EnvironmentalTestingViewModel //用于和activity共享数据
    private lateinit var mAdapter: EnvironmentalProbeAdapter
    /**
     * Default until a space is selected; read by each refresh and by every reload.
     */
    private var spaceId: String = "0"

    companion object {
        fun newInstance(): EnvironmentalProbeFragment {
            return EnvironmentalProbeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentMachineBinding.inflate(inflater, container, false)
        // Each fragment instance gets its own view model here, while the activity-scoped one below
        // is shared with the activity.
        mViewModel = ViewModelProvider(this).get(EnvironmentalViewModel::class.java)
        mMainViewModel =
            ViewModelProvider(requireActivity()).get(EnvironmentalTestingViewModel::class.java)
        return mViewBinding.root
    }

    override fun initView() {
        showIProgressDialog()
        // The second argument is always "0" in this file.
        mViewModel.getProbeList(spaceId, "0")
        initAdapter()
    }

    override fun bindViewModel() {
        mViewModel.apply {
            probeListLiveData.observe(this@EnvironmentalProbeFragment) {
                dismissIProgressDialog()
                mViewBinding.smartRefreshLayout.finishRefresh()
                // Replaces the shown rows with the received list instead of appending.
                mAdapter.setNewInstance(it)
            }
            errorMsgLiveData.observe(this@EnvironmentalProbeFragment) {
                dismissIProgressDialog()
                mViewBinding.smartRefreshLayout.finishRefresh()
                showToast(it)
            }
        }
        mMainViewModel.apply {
            selectSpaceIdLiveData.observe(this@EnvironmentalProbeFragment) {
                showIProgressDialog()
                // Updated before the request so that a later refresh targets the newly selected
                // space.
                spaceId = it
                mViewModel.getProbeList(spaceId, "0")
            }
        }
    }

    private fun initAdapter() {
        mViewBinding.smartRefreshLayout.apply {
            // Only refresh is enabled, so each refresh refetches the complete probe list.
            setEnableLoadMore(false)
            setOnRefreshListener {
                mViewModel.getProbeList(spaceId, "0")
            }
        }
        mAdapter = EnvironmentalProbeAdapter(mutableListOf())
        mViewBinding.recyclerView.adapter = mAdapter
    }
}
