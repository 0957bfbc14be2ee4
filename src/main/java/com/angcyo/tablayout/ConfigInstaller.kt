/*
 * Fills a DslSelectorConfig's style, select-intercept, selection-change and index-change hooks
 * with callbacks bound to the given DslTabLayout, so selector events reach it.
 */
package com.angcyo.tablayout

class ConfigInstaller(val tabLayout: DslTabLayout) :
    Function1<DslSelectorConfig, Unit> {
    override fun invoke(config: DslSelectorConfig) {
        //监听item的选中事件
        config.onStyleItemView = ItemSelectCallback(tabLayout)
        //拦截item的选中事件
        config.onSelectItemView = ItemInterceptCallback(tabLayout)
        //多选
        config.onSelectViewChange = SelectedListCallback(tabLayout)
        config.onSelectIndexChange = PageListener(tabLayout)
    }
}
