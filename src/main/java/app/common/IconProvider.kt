package app.common

/**
 * Names the app's icon drawable.
 */
interface IconProvider {
    fun iconResId(): Int
}
