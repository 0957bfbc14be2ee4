/*
 * Immutable playback flags plus a tag, all defaulting to off or empty.
 */
package app.reader

class PlayOptions(

    //是否自动播放
    val autoPlay: Boolean = false,

    //是否进行循环播放
    val repeat: Boolean = false,

    //是否进行静音播放
    val muted: Boolean = false,

    //是否<离线模式>，在线还是离线
    val offline: Boolean = false,

    val tag: String = "",
)
