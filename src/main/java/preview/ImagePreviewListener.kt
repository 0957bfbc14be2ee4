package preview

/**
 * Told which of a web page's images was tapped, with the addresses of all the page's images.
 */
interface ImagePreviewListener {
    fun onPreviewImages(position: Int, list: ArrayList<String>?)
}
