/*
 * Shows a paged message list with pull-to-refresh and load-more. initView shows a progress dialog,
 * requests the list and wires the adapter and refresh listeners, and bindViewModel reacts to list,
 * read and error results. When currentPage is 1 the adapter's list is replaced; otherwise the new
 * items are appended. Tapping a message marks it read and opens its details, and the read result
 * triggers a reload with true.
 */
package com.telrevo.structureinspection.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telrevo.structureinspection.activity.MessageDetailsActivity
import com.telrevo.structureinspection.adapter.MsgAdapter
import com.telrevo.structureinspection.base.BaseFragment
import com.telrevo.structureinspection.databinding.FragmentMessageBinding
import com.telrevo.structureinspection.viewmodel.MsgViewModel
import com.ralbevex.lib_net.dto.MessageResult
import com.xiaobo.common.statusbar.StatusBarUtil

class MessageFragment : BaseFragment() {
    private lateinit var mViewModel: MsgViewModel
    private lateinit var mViewBinding: FragmentMessageBinding
    /**
     * Created in initAdapter. The list observer uses it, so initAdapter must run before the first
     * list emission.
     */
    private lateinit var mMsgAdapter: MsgAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mViewBinding = FragmentMessageBinding.inflate(inflater, container, false)
        mViewModel = ViewModelProvider(this)[MsgViewModel::class.java]
        return mViewBinding.root
    }

    override fun initView() {
        StatusBarUtil.initStatusBar(requireActivity(), false)
        showIProgressDialog()
        // Refresh passes true here and load-more passes false.
        mViewModel.getMessageList(true)
        initAdapter()
    }

    override fun bindViewModel() {
        mViewModel.messageListLiveData.observe(this) {
            loadCompleted()
            // A null result leaves the list and load-more state unchanged, though loadCompleted
            // has already stopped the indicators.
            if (it != null) {
                if (mViewModel.currentPage == 1) {
                    mMsgAdapter.setList(it)
                } else {
                    mMsgAdapter.addData(it)
                }
                // Example: total 25 with 20 items loaded enables load-more; once 25 are loaded it
                // turns off.
                mViewBinding.smartRefreshLayout.setEnableLoadMore(mViewModel.total > mMsgAdapter.data.size)
            }
        }
        mViewModel.readMsgLiveData.observe(this){
            // Reloads with true, the same call refresh uses, so read state updates and any loaded
            // later pages are replaced.
            mViewModel.getMessageList(true)
        }
        mViewModel.errorMsgLiveData.observe(this) {
            loadCompleted()
            showToast(it)
        }
    }

    /**
     * Runs on both success and error, so whichever indicator (refresh or load-more) is active
     * always stops.
     */
    private fun loadCompleted() {
        dismissIProgressDialog()
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
    }

    private fun initAdapter() {
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getMessageList(true)
        }

        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.getMessageList(false)
        }
        mMsgAdapter = MsgAdapter(arrayListOf())
        mViewBinding.recyclerView.adapter = mMsgAdapter
        mMsgAdapter.setOnItemClickListener { adapter, view, position ->
            val messageResult = adapter.getItem(position) as MessageResult
            // The !! throws NullPointerException if the message has no id. The outcome comes back
            // through readMsgLiveData.
            mViewModel.readMsg(messageResult.id!!)
            val intent = Intent(requireContext(), MessageDetailsActivity::class.java)
            // This putExtra overload needs MessageResult to be Serializable or Parcelable, and
            // MessageDetailsActivity reads it back under the key "messageResult".
            intent.putExtra("messageResult",messageResult)
            startActivity(intent)
        }
    }
}
