package spec

import adapter.OnItemClickListener
import app.qualedex.DraraTorCategory
import app.router3.AppHolder
import app.router3.Request
import java.lang.ref.WeakReference

/**
 * Click handling of the category grid's items.
 */
object ItemSpec {
    /** A category opens its book list with its id and name. */
    @JvmField
    val DEFAULT = OnItemClickListener<Any> { _, item ->
        val category = item as DraraTorCategory
        val builder = Request.RequestBuilder()
        builder.contextRef = WeakReference(AppHolder.application)
        builder.setUri("/app/fragment_fenlei_detail")
            .putStringExtra("classifyId", category.categoryId)
            .putStringExtra("classifyName", category.categoryName)
            .start()
    }
}
