/*
 * Serves a list of fragments as pager pages. setData appends to the list rather than replacing it,
 * so calling it twice keeps both sets and getCount grows.
 */
package com.almevel.delay.teacher.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TeacherHomeAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {
    private var fragments: MutableList<Fragment> = mutableListOf()

    fun setData(data:List<Fragment>){
        fragments.addAll(data)
        notifyDataSetChanged();
    }
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
