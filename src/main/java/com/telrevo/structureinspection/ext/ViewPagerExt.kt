/*
 * Attaches a fragment-list adapter to a ViewPager2 and sets the offscreen limit to the list size,
 * so every page stays created.
 */
package com.telrevo.structureinspection.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.telrevo.structureinspection.base.BaseActivity

/**
 * @param activity BaseActivity
 * @param list MutableList<Fragment>
 */
fun ViewPager2.setDefaultAdapter(activity: BaseActivity, list: MutableList<Fragment>) {
    this.apply {
        adapter = ViewPageDefaultAdapter(activity, list)
        // With 3 fragments the limit is 3 per side, so all pages are laid out and kept while
        // swiping.
        offscreenPageLimit = list.size
    }
}
