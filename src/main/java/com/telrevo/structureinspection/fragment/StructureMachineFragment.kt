/*
 * Shows the device list for a space, fetched through EnvironmentalViewModel with the second
 * argument "1". initView loads space "0", pull-to-refresh reloads the current space, and a new
 * value from the activity-scoped EnvironmentalTestingViewModel switches the space and reloads.
 * Every result and error arrives through LiveData, which stops the progress dialog and the refresh
 * indicator.
 */
package com.telrevo.structureinspection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.adapter.StructureMachineAdapter
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentMachineBinding
import com.telrevo.structureinspection.viewmodel.EnvironmentalTestingViewModel
import com.telrevo.structureinspection.viewmodel.EnvironmentalViewModel

class StructureMachineFragment : BaseFragment() {

    private lateinit var mViewModel: EnvironmentalViewModel
    private lateinit var mMainViewModel: EnvironmentalTestingViewModel
    private lateinit var mViewBinding: FragmentMachineBinding
    private lateinit var mAdapter: StructureMachineAdapter
    /**
     * Starts at "0" until a selection arrives. It is kept so that pull-to-refresh reloads the last
     * selected space.
     */
    private var spaceId = "0"


    companion object {
        fun newInstance(): StructureMachineFragment {
            return StructureMachineFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentMachineBinding.inflate(inflater, container, false)
        mViewModel = ViewModelProvider(this).get(EnvironmentalViewModel::class.java)
        // Activity scope lets this fragment receive the space selection made elsewhere in the same
        // activity.
        mMainViewModel =
            ViewModelProvider(requireActivity()).get(EnvironmentalTestingViewModel::class.java)
        return mViewBinding.root
    }

    override fun initView() {
        showIProgressDialog()
        mViewModel.getDevList(spaceId, "1")
        initAdapter()
    }

    override fun bindViewModel() {
        mViewModel.devListLiveData.observe(this) {
            dismissIProgressDialog()
            mViewBinding.smartRefreshLayout.finishRefresh()
            // setNewInstance replaces the whole list rather than appending to it.
            mAdapter.setNewInstance(it)
        }
        mViewModel.errorMsgLiveData.observe(this) {
            dismissIProgressDialog()
            mViewBinding.smartRefreshLayout.finishRefresh()
            showToast(it)
        }
        mMainViewModel.selectSpaceIdLiveData.observe(this) {
            showIProgressDialog()
            // Stored before fetching, so a later refresh queries the newly selected space.
            spaceId = it
            mViewModel.getDevList(it, "1")
        }
    }

    private fun initAdapter() {
        // Load-more is off, so each request fills the list in one go and paging is never
        // triggered.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            // No progress dialog is shown here, because the pull-to-refresh header serves as the
            // indicator.
            mViewModel.getDevList(spaceId,"1")
        }
        // The list starts empty until the first devListLiveData value arrives.
        mAdapter = StructureMachineAdapter(ArrayList())
        mViewBinding.recyclerView.adapter = mAdapter
    }


}
