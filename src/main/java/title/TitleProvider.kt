package title

/**
 * A page that names the title its host shows.
 */
interface TitleProvider {
    fun getTitle(): CharSequence?
}
