/*
 * Shows the list of probes for one space and reloads it whenever another part of the same activity
 * picks a new space. Its own EnvironmentalViewModel fetches the probes, while the activity-scoped
 * EnvironmentalTestingViewModel supplies the selected space id. Results and errors come back
 * through LiveData observers, which close the progress dialog and the refresh spinner in both
 * cases.
 */
package com.telrevo.structureinspection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.adapter.StructureProbeAdapter
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentMachineBinding
import com.telrevo.structureinspection.viewmodel.EnvironmentalTestingViewModel
import com.telrevo.structureinspection.viewmodel.EnvironmentalViewModel

class StructureProbeFragment:BaseFragment() {

    private lateinit var mViewBinding: FragmentMachineBinding
    private lateinit var mViewModel: EnvironmentalViewModel //探头服务类
    private lateinit var mMainViewModel: EnvironmentalTestingViewModel//子页面服务 公用
    private lateinit var mAdapter: StructureProbeAdapter

    /**
     * Used for the first request and for pull-to-refresh until the shared view model sends a
     * selected space.
     */
    private var spaceId = "0"//默认空间ID

    companion object{
        fun newInstance():StructureProbeFragment {
            return StructureProbeFragment();
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentMachineBinding.inflate(inflater, container, false)
        mViewModel = ViewModelProvider(this).get(EnvironmentalViewModel::class.java)
        // Scoped to the activity, so every fragment in that activity that gets this class sees the
        // same space selection.
        mMainViewModel = ViewModelProvider(requireActivity()).get(EnvironmentalTestingViewModel::class.java)
        return mViewBinding.root
    }

    override fun initView() {
        showIProgressDialog()
        mViewModel.getProbeList(spaceId, "1")
        initAdapter()
    }

    override fun bindViewModel() {
        mViewModel.probeListLiveData.observe(this) {
            dismissIProgressDialog()
            mViewBinding.smartRefreshLayout.finishRefresh()
            // Replaces the whole list rather than appending, so there is no paging here.
            mAdapter.setNewInstance(it)
        }

        mViewModel.errorMsgLiveData.observe(this){
            dismissIProgressDialog()
            mViewBinding.smartRefreshLayout.finishRefresh()
            showToast(it)
        }
        // Stores the new space id before reloading, so a later pull-to-refresh asks for the same
        // space.
        mMainViewModel.selectSpaceIdLiveData.observe(this){
            showIProgressDialog()
            spaceId = it
            mViewModel.getProbeList(spaceId, "1")
        }
    }


    private fun initAdapter() {
        // Load-more is turned off because each response replaces the full probe list.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            //下拉刷新
            mViewModel.getProbeList(spaceId,"1")
        }
        mAdapter = StructureProbeAdapter(ArrayList())
        mViewBinding.recyclerView.adapter = mAdapter
    }
}
