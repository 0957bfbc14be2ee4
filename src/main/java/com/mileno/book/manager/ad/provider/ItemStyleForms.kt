package com.mileno.book.manager.ad.provider

import app.ad.model.ItemStyle

/*
 * The call forms that the banner ad row (BannerAdItemProvider, beside this file) reads on an ItemStyle. Its makers pass
 * (key, margin top, margin bottom, background colour, horizontal margin) in the constructor's five places,
 * so each name reads the value given in its place.
 */
val ItemStyle.adKey: String get() = key
val ItemStyle.marginTop: Int get() = paddingLeft
val ItemStyle.marginBottom: Int get() = paddingTop
val ItemStyle.backgroundColor: Int get() = paddingRight
val ItemStyle.marginHorizontal: Int get() = cornerRadius
