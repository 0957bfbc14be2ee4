/*
 * Binds the function-entry bar by attaching a shared click listener to each of its four buttons;
 * the listeners come from static members of listener classes. The item is the empty Holder type,
 * so nothing from the item or its position affects the binding.
 */
package com.mileno.book.common.drarator.city.provider

import adapter.BindingHolder
import app.banner2.CityClickListener
import app.banner2.MoreMenuClickListener
import app.banner2.UserCenterClickListener
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import databinding.BookCityFunctionBinding
import app.listener2.NavigationClickListener

/**
 * 功能入口栏提供者
 */
class DraraTorFunctionProvider : ItemViewBindingProvider<BookCityFunctionBinding, DraraTorFunctionProvider.Holder>() {

    /**
     * Marker item type with no data. The bar looks the same for every item, and bindItem never
     * reads item or position.
     */
    class Holder

    override fun bindItem(holder: BindingHolder<BookCityFunctionBinding>?, binding: BookCityFunctionBinding, item: DraraTorFunctionProvider.Holder, position: Int) {
        binding.btnGenre.setOnClickListener(UserCenterClickListener.draraTorGenre)
        binding.btnRank.setOnClickListener(CityClickListener.draraTorRank)
        binding.btnService.setOnClickListener(NavigationClickListener.serviceStarter)
        binding.btnFunnyList.setOnClickListener(MoreMenuClickListener.officialFunnyList)
    }
}
