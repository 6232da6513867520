/*
 * Shows the early-warning alarms as a paged list with pull-to-refresh and load-more.
 * getWarnList(true) starts again from the first page and getWarnList(false) asks for the next
 * page. The view model's currentPage and total then decide whether the adapter is replaced or
 * appended to, and whether load-more stays enabled.
 */
package com.telrevo.structureinspection.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.adapter.SystemEarlyWarnAlarmAdapter
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentSystemEarlyWarningAlarmBinding
import com.telrevo.structureinspection.viewmodel.EarlyWarningAlarmViewModel

class SystemEarlyWarningFragment: BaseFragment() {

    private lateinit var mViewBinding: FragmentSystemEarlyWarningAlarmBinding
    private lateinit var mViewModel: EarlyWarningAlarmViewModel
    private lateinit var mAdapter: SystemEarlyWarnAlarmAdapter

    companion object{
        fun newInstance(): SystemEarlyWarningFragment {
            return SystemEarlyWarningFragment();
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = FragmentSystemEarlyWarningAlarmBinding.inflate(inflater, container, false)
        mViewModel = ViewModelProvider(this).get(EarlyWarningAlarmViewModel::class.java)
        return mViewBinding.root
    }

    override fun initView() {
        // The adapter is built before the first request so that it already exists when the result
        // observer runs.
        initAdapter()
        mViewModel.getWarnList(true)
    }

    override fun bindViewModel() {
        mViewModel.warnResultLiveData.observe(this) {
            // Stops both the refresh and load-more indicators whichever one started the request; a
            // null result changes nothing else.
            loadCompleted()
            it?.let { warnData ->
                if (mViewModel.currentPage == 1) {
                    mAdapter.setNewInstance(warnData)
                } else {
                    mAdapter.addData(warnData)
                }
                // Example: with a total of 25 and two pages of 10 loaded, 25 > 20 keeps load-more
                // on; after the third page brings 25 rows, it turns off.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.total > mAdapter.data.size)
            }
        }

    }

    private fun loadCompleted() {
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
    }

    private fun initAdapter() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            //下拉刷新
            mViewModel.getWarnList(true)
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            //上拉加载更多
            mViewModel.getWarnList(false)
        }
        mAdapter = SystemEarlyWarnAlarmAdapter(ArrayList())
        mViewBinding.recyclerView.adapter = mAdapter
    }

}
