/*
 * Shows a paged, pull-to-refresh list of warning records filtered by a status from the arguments,
 * with requests and results held in EarlyWarningAlarmViewModel. initView reads the status, wires
 * refresh, load-more and the adapter, then requests page one. The list observer replaces or
 * appends rows based on the view model's currentPage. A successful item action, or a
 * RefreshInfoEvent, reloads page one. Tapping a row opens AddEarlyWarningRecordActivity with that
 * record, and the add button opens it without one.
 */
package com.telrevo.structureinspection.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.activity.AddEarlyWarningRecordActivity
import com.telrevo.structureinspection.adapter.EarlyWarnAlarmAdapter
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentEarlyWarningAlarmBinding
import com.telrevo.structureinspection.event.RefreshInfoEvent
import com.telrevo.structureinspection.viewmodel.EarlyWarningAlarmViewModel
import com.ralbevex.lib_net.dto.WarningResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EarlyWarningAlarmFragment : BaseFragment() {

    private lateinit var mViewBinding: FragmentEarlyWarningAlarmBinding
    private lateinit var mViewModel: EarlyWarningAlarmViewModel
    private lateinit var mAdapter: EarlyWarnAlarmAdapter

    /**
     * The status filter sent with every list request; "-1" is used when the arguments hold no
     * status.
     */
    private var status: String = "-1"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered here and unregistered in onDestroyView, so a recreated view registers again;
        // registering a second time without unregistering makes EventBus throw.
        EventBus.getDefault().register(this)
        mViewBinding = FragmentEarlyWarningAlarmBinding.inflate(inflater, container, false)
        mViewModel = ViewModelProvider(this)[EarlyWarningAlarmViewModel::class.java]
        return mViewBinding.root
    }

    override fun initView() {
        arguments?.let {
            status = it.getString("status", "-1")
        }
        initAdapter()
        mViewBinding.llAddEarly.setOnClickListener {
            startActivity(Intent(requireActivity(), AddEarlyWarningRecordActivity::class.java))
        }
        mViewModel.getWarningList(status, true)
    }

    override fun bindViewModel() {
        mViewModel.warningResultLiveData.observe(this) {
            loadCompleted()
            it?.let {
                // Page 1 means the reply answers a refresh, so it replaces the rows; a later page
                // is appended.
                val isRefresh = mViewModel.currentPage == 1
                if (isRefresh) {
                    mAdapter.setNewInstance(it)
                } else {
                    mAdapter.addData(it)
                }
                // With total 25 and 20 rows shown, load-more stays on; once all 25 are shown, it
                // is turned off.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.total > mAdapter.data.size)
            }

        }
        mViewModel.updateStatusLiveData.observe(this) {
            if (it) {
                showToast("处理成功")
                // This dialog stays up until loadCompleted closes it when the reloaded list or an
                // error arrives.
                showIProgressDialog()
                mViewModel.getWarningList(status, true)
            } else {
                // A false result only closes the dialog opened when the item action was tapped.
                dismissIProgressDialog()
            }
        }
        // A refusal of the list or of a handle closes the progress and refresh states and is shown.
        mViewModel.errorMsgLiveData.observe(this) {
            loadCompleted()
            showToast(it)
        }
    }

    /**
     * Ends every pending wait at once, whether a dialog, a refresh or a load-more started it.
     */
    private fun loadCompleted() {
        dismissIProgressDialog()
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
    }

    private fun initAdapter() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getWarningList(status, true)
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.getWarningList(status, false)
        }
        // The tapped record must have a non-null id, or the !! throws; the dialog stays up until
        // the update result or an error is observed.
        mAdapter = EarlyWarnAlarmAdapter(arrayListOf(), { item->
            showIProgressDialog()
            mViewModel.updateStatus(item.id!!)
        })
        mViewBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item =
                adapter.getItem(position) as WarningResult
            val intent = Intent(requireActivity(), AddEarlyWarningRecordActivity::class.java)
            // Unlike the add button's intent, this one carries the tapped record under
            // "warningResult".
            intent.putExtra("warningResult", item)
            startActivity(intent)
        }

    }

    /**
     * Runs on the main thread and reloads page one with the current status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commonMethod(refreshInfoEvent: RefreshInfoEvent) {
        mViewModel.getWarningList(status, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Stores status under "status", the key initView reads; fragment arguments survive
         * recreation.
         */
        fun newInstance(status: String): EarlyWarningAlarmFragment {
            val fragment = EarlyWarningAlarmFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }
}
