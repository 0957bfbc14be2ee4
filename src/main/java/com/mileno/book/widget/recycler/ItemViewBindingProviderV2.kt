/*
 * Adds a coroutine scope, created once per instance by AppScope.create(), to
 * ItemViewBindingProvider through interface delegation.
 */
package com.mileno.book.widget.recycler

import androidx.viewbinding.ViewBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import app.cache3.AppScope
import kotlinx.coroutines.CoroutineScope

abstract class ItemViewBindingProviderV2<VB : ViewBinding, C> : ItemViewBindingProvider<VB, C>(),
    CoroutineScope by AppScope.create()
