/*
 * Lets the user pick a space from a three-level tree and returns its id and full name. initView
 * creates the adapter and requests the tree. The observer in bindViewModel converts the response
 * into first-, second- and third-level nodes and hands them to the adapter. Each tap records the
 * node in selectNode, and the right toolbar button returns it only when it is a second-level node;
 * otherwise the button does nothing.
 */
package com.telrevo.structureinspection.activity

import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.telrevo.structureinspection.adapter.SelectSpaceAdapter
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.databinding.ActivitySelectSpaceBinding
import com.telrevo.structureinspection.node.SpaceFirstNode
import com.telrevo.structureinspection.node.SpaceSecondNode
import com.telrevo.structureinspection.node.SpaceThirdNode
import com.telrevo.structureinspection.viewmodel.SelectSpaceViewModel

class SelectSpaceActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivitySelectSpaceBinding
    private lateinit var mViewModel: SelectSpaceViewModel
    /**
     * The last tapped node of any level; it stays null until the first tap.
     */
    private var selectNode: BaseNode? = null

    override fun initView() {
        mViewBinding = ActivitySelectSpaceBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(this)[SelectSpaceViewModel::class.java]
        setContentView(mViewBinding.root)
        initAdapter()

        showIProgressDialog()
        mViewModel.getSpaceTreeList()
        mViewBinding.tvRight.setOnClickListener {
            val node = selectNode ?: return@setOnClickListener
            if (node is SpaceSecondNode) {
                val intent = Intent()
                val parentPosition = mAdapter.findParentNode(node)
                // The name is the parent first-level caption followed directly by this node's
                // caption, with no separator: "Block A" and "Floor 2" give "Block AFloor 2". The
                // cast holds because second-level nodes are only created inside a SpaceFirstNode.
                val caption =
                    (mAdapter.getItem(parentPosition) as SpaceFirstNode).currentNode.caption + node.currentNode.caption
                intent.putExtra("spaceId", node.currentNode.id)
                intent.putExtra("spaceName", caption)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun bindViewModel() {
        mViewModel.spaceTreeLiveData.observe(this) {
            dismissIProgressDialog()
            val firstNodeList = mutableListOf<BaseNode>()
            for (child1 in it) {
                val secondNodeList = mutableListOf<BaseNode>()
                for (child2 in child1.children) {
                    val thirdNodeList = mutableListOf<BaseNode>()
                    for (child3 in child2.children) {
                        // Third-level nodes are leaves with null children; levels below the third
                        // are not built.
                        thirdNodeList.add(SpaceThirdNode(null, child3))
                    }
                    secondNodeList.add(SpaceSecondNode(thirdNodeList, child2))
                }
                firstNodeList.add(SpaceFirstNode(secondNodeList, child1))
            }
            mAdapter.setList(firstNodeList)
        }
        mViewModel.errorMsgLiveData.observe(this) {
            dismissIProgressDialog()
            showToast(it)
        }
    }

    private lateinit var mAdapter: SelectSpaceAdapter

    private fun initAdapter() {
        // Pull-to-refresh and load-more are both off, so the tree is loaded once per screen.
        mViewBinding.smartRefreshLayout.setEnableRefresh(false)
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        mAdapter = SelectSpaceAdapter {
            selectNode = it
            if (it is SpaceSecondNode) {
                mAdapter.findParentNode(it)
            }
        }
        mViewBinding.recyclerView.adapter = mAdapter
    }
}
