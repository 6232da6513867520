/*
 * Supplies a ViewPager2 with a list of fragments, one page per element, returning each element as
 * it stands in the list.
 */
package com.telrevo.structureinspection.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrevo.structureinspection.base.BaseActivity

/**
 * ViewPager2 默认适配器，每页一个给定的 Fragment
 */
class ViewPageDefaultAdapter(activity: BaseActivity, private val list: MutableList<Fragment>) :
    FragmentStateAdapter(activity) {

    /**
     * Read on every call, so changing the list needs a matching notify call to keep the pages in
     * step.
     */
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
