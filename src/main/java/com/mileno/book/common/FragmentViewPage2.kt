package com.mileno.book.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * The pages of a ViewPager2: one fragment per added class, made with its arguments when the pager first shows it.
 */
object FragmentViewPage2 {

    /** The pages of a pager hosted by [fragment]. */
    fun newBuilder(fragment: Fragment) = Builder(fragment, fragment.activity)

    /** The pages of a pager that [activity] hosts, in the form the register page builds them. */
    fun create(activity: FragmentActivity) = Builder(activity, null)

    /**
     * Collects the pages of a pager hosted by [activity], or by [fragment] when one is given.
     */
    class Builder(private val activity: FragmentActivity?, private val fragment: Fragment?) {

        constructor(fragment: Fragment, activity: FragmentActivity?) : this(activity, fragment)

        val fragments = mutableListOf<Pair<Class<out Fragment>, Bundle?>>()

        fun add(clazz: Class<out Fragment>, arguments: Bundle?): Builder {
            fragments.add(clazz to arguments)
            return this
        }

        fun addFragment(clazz: Class<out Fragment>, arguments: Bundle?) = add(clazz, arguments)

        /**
         * Shows the added pages in [viewPager], in the order they were added.
         */
        fun attach(viewPager: ViewPager2) {
            val pages = fragments.toList()
            val manager = fragment?.childFragmentManager ?: activity!!.supportFragmentManager
            val lifecycle = fragment?.lifecycle ?: activity!!.lifecycle
            viewPager.adapter = object : FragmentStateAdapter(manager, lifecycle) {
                override fun getItemCount() = pages.size

                override fun createFragment(position: Int): Fragment =
                    pages[position].first.getDeclaredConstructor().newInstance().apply {
                        arguments = pages[position].second
                    }
            }
        }

        fun bind(viewPager: ViewPager2) = attach(viewPager)

        fun attachTo(viewPager: ViewPager2) = attach(viewPager)

        /** The forms the search page builds its pager by. */
        fun addPage(clazz: Class<out Fragment>, arguments: Bundle?) = add(clazz, arguments)

        fun setViewPager(viewPager: ViewPager2) = attach(viewPager)
    }
}
