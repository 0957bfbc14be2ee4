package app.drarator.tab

import app.ad.model.ItemStyle

/**
 * The mall tab's banner-ad slot as the tab's list shows it (DraraTorFragment registers ItemStyle's banner row):
 * the ad key and the row's top and bottom margins, under the argument names the tab data passes.
 */
@Suppress("FunctionName")
fun DisplayParams(module: String, marginTop: Int, marginButtom: Int) = ItemStyle(module, marginTop, marginButtom)
