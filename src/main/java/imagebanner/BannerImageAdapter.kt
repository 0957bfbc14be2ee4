/*
 * Builds each banner page in code rather than from a layout file: a full-size FrameLayout holding
 * a center-cropped image, with a white title pinned along its bottom. The banner calls
 * onCreateHolder for each page view it needs and onBindView for each item, which takes the title
 * from the subclass and passes the item's address to the subclass's loadImage.
 */
package imagebanner

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

/** An item a banner page shows: the address of its image. */
interface BannerImage {
    val imageUrl: String?
}

/**
 * A banner's pages: each item's image, with its title along the bottom. Subclasses give the title and load the
 * image into the page's view.
 */
abstract class BannerImageAdapter<T : BannerImage>(list: List<T>) :
    BannerAdapter<T, BannerImageAdapter.PageHolder>(list) {

    class PageHolder(root: View, val image: ImageView, val title: TextView) : RecyclerView.ViewHolder(root)

    abstract fun getTitle(item: T): String

    abstract fun loadImage(view: ImageView?, url: String?)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val title = TextView(parent.context).apply {
            setTextColor(Color.WHITE)
            // A dark shadow keeps the white title readable over light images.
            setShadowLayer(2f, 0f, 1f, Color.BLACK)
            // These padding values are raw pixels, not dp.
            setPadding(24, 8, 24, 8)
        }
        val root = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The title is added after the image, so it draws on top; Gravity.BOTTOM anchors it to
            // the bottom edge.
            addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        return PageHolder(root, image, title)
    }

    override fun onBindView(holder: PageHolder, data: T, position: Int, size: Int) {
        holder.title.text = getTitle(data)
        // The address may be null; loadImage receives it as it is and decides what to show.
        loadImage(holder.image, data.imageUrl)
    }
}
