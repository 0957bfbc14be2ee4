/*
 * A function object that returns the wrapped fragment's LayoutInflater, read fresh on each call.
 */
package com.mileno.book.common.usercenter

import android.view.LayoutInflater

import androidx.fragment.app.Fragment

class FragmentTestWebBookViewInflater(private val fragment: Fragment) : Function0<LayoutInflater> {

    override fun invoke(): LayoutInflater = fragment.layoutInflater
}
