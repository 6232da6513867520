/*
 * Lists patrol records with pull-to-refresh and paged load-more. initView registers with EventBus,
 * wires the adapter and buttons, and then requests the first page behind a progress dialog.
 * bindViewModel turns each response or error into list and indicator updates. The view model's
 * currentPage and total decide whether a response replaces or extends the list, and whether
 * load-more stays enabled. A RefreshInfoEvent reloads the first page, and the bus registration is
 * undone in onDestroy.
 */
package com.telrevo.structureinspection.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.adapter.DailyManagementAdapter
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivityDailyManagementBinding
import com.telrevo.structureinspection.event.RefreshInfoEvent
import com.telrevo.structureinspection.viewmodel.DailyManagementViewModel
import com.ralbevex.lib_net.dto.PatrolListResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DailyManagementActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityDailyManagementBinding
    private lateinit var mViewModel: DailyManagementViewModel
    private lateinit var mAdapter: DailyManagementAdapter

    override fun initView() {
        // This registration is paired with the unregister in onDestroy; without that call the bus
        // would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this)
        mViewBinding = ActivityDailyManagementBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(this).get(DailyManagementViewModel::class.java)
        setContentView(mViewBinding.root)
        initAdapter()
        mViewBinding.llAddDailyManagementRecord.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    AddDailyManagementActivity::class.java
                )
            )
        }
        mViewBinding.ivBack.setOnClickListener { finish() }

        showIProgressDialog()
        // true is the argument the pull-to-refresh listener passes and false the one load-more
        // passes, so this first request behaves like a refresh.
        mViewModel.getPatrolList(true)
    }

    override fun bindViewModel() {
        mViewModel.patrolListLiveData.observe(
            this,
            object : Observer<java.util.ArrayList<PatrolListResult>?> {
                override fun onChanged(result: java.util.ArrayList<PatrolListResult>?) {
                    dismissIProgressDialog()
                    // Both indicators are stopped because the response may answer either a refresh
                    // or a load-more.
                    mViewBinding.smartRefreshLayout.finishRefresh()
                    mViewBinding.smartRefreshLayout.finishLoadMore()
                    // A null result leaves the list and the load-more setting unchanged, but the
                    // indicators have still been stopped.
                    result?.let {
                        if (mViewModel.currentPage == 1) {
                            mAdapter.setNewInstance(result)
                        } else {
                            mAdapter.addData(result)
                        }
                        // For example, with total 25 and 20 rows shown, load-more stays on; once
                        // all 25 are shown, it is turned off.
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.total > mAdapter.data.size)
                    }
                }
            })
        // Errors also stop the dialog and both indicators, so a failed request does not leave a
        // spinner running.
        mViewModel.errorMsgLiveData.observe(this) {
            dismissIProgressDialog()
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.smartRefreshLayout.finishLoadMore()
            showToast(it)
        }
    }

    private fun initAdapter() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getPatrolList(true)
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.getPatrolList(false)
        }
        mAdapter = DailyManagementAdapter(ArrayList())
        mViewBinding.recyclerView.adapter = mAdapter
        // The cast requires every adapter item to be a PatrolListResult. The record goes under the
        // key patrolListResult, while the add button opens the same screen without it.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val patrolListResult: PatrolListResult =
                adapter.getItem(position) as PatrolListResult
            val intent = Intent(this, AddDailyManagementActivity::class.java)
            intent.putExtra("patrolListResult", patrolListResult)
            startActivity(intent)
        }
    }

    /**
     * MAIN mode runs the handler on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun commonMethod(refreshInfoEvent: RefreshInfoEvent) {
        mViewModel.getPatrolList(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
