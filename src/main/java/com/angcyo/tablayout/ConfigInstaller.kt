package com.angcyo.tablayout

import app.click2.TabLayoutConfig

class ConfigInstaller(val tabLayout: DslTabLayout) :
    Function1<TabLayoutConfig, Unit> {
    /**
     * The wrappers read tabLayout.tabLayoutConfig on every call, so they always reach the current
     * config.
     */
    override fun invoke(config: TabLayoutConfig) {
        //监听item的选中事件
        config.itemSelectCallback = ItemSelectCallback(tabLayout)
        //拦截item的选中事件
        config.itemInterceptCallback = ItemInterceptCallback(tabLayout)
        //多选
        config.selectedListCallback = SelectedListCallback(tabLayout)
        config.addPageListener(PageListener(tabLayout))
    }
}
