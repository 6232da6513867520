/*
 * Shows a single-choice list of either devices or probes for one space and returns the tapped item
 * to the caller. initView reads the launch extras, builds the adapter and starts the matching
 * ViewModel request under a progress dialog. The observers in bindViewModel turn the delivered
 * list into unselected SelectBean rows, or show an error toast. A tap puts the item's id and name
 * in the result and finishes.
 */
package com.telrevo.structureinspection.activity

import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.telrevo.structureinspection.adapter.SelectAdapter
import com.telrevo.structureinspection.base.BaseActivity
import com.telrevo.structureinspection.bean.SelectBean
import com.telrevo.structureinspection.databinding.ActivitySelectBinding
import com.telrevo.structureinspection.viewmodel.EnvironmentalViewModel

class SelectActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivitySelectBinding
    private lateinit var mViewModel: EnvironmentalViewModel
    /**
     * Launch mode: 1, which is also the default when the extra is absent, loads devices, and any
     * other value loads probes.
     */
    private var type = 1
    private var spaceId = ""

    override fun initView() {
        mViewBinding = ActivitySelectBinding.inflate(layoutInflater)
        mViewModel = ViewModelProvider(this)[EnvironmentalViewModel::class.java]
        setContentView(mViewBinding.root)

        val title = intent.getStringExtra("title")
        type = intent.getIntExtra("type", 1)
        // A missing spaceId becomes an empty string and is still passed to the request.
        spaceId = intent.getStringExtra("spaceId") ?: ""
        mViewBinding.tvToolbar.text = title
        initAdapter()
        showIProgressDialog()
        if (type == 1) {
            mViewModel.getDev2List(spaceId)
        } else {
            mViewModel.getProbe2List(spaceId)
        }

        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun bindViewModel() {
        mViewModel.devListLiveData.observe(this) {
            dismissIProgressDialog()
            val list = mutableListOf<SelectBean>()
            if (it != null) {
                for (item in it) {
                    // Device captions may be null and are shown as empty text; every row starts
                    // unselected.
                    list.add(SelectBean(item.id, item.caption ?: "", false))
                }
            }
            // setNewInstance replaces all rows, so a null list leaves the screen empty.
            mAdapter.setNewInstance(list)
        }
        mViewModel.probeListLiveData.observe(this) {
            dismissIProgressDialog()
            val list = mutableListOf<SelectBean>()
            if (it != null) {
                for (item in it) {
                    list.add(SelectBean(item.id, item.caption, false))
                }
            }
            mAdapter.setNewInstance(list)
        }
        mViewModel.errorMsgLiveData.observe(this) {
            dismissIProgressDialog()
            showToast(it)
        }
    }

    private fun initAdapter() {
        // Both list observers write into mAdapter, so it is created here, before either request is
        // started.
        mAdapter = SelectAdapter(mutableListOf()) {
            val intent = Intent()
            intent.putExtra("id", it.id)
            intent.putExtra("name", it.content)
            // The request type doubles as the result code
            setResult(type, intent)
            finish()
        }
        mViewBinding.recyclerView.adapter = mAdapter
    }

    private lateinit var mAdapter: SelectAdapter
}
