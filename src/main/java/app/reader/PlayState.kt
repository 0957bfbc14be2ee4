package app.reader

/**
 * 音频播放引擎状态
 */
enum class PlayState {
    /**
     * Adding a constant needs a matching branch in SendPlayStateAction's when.
     */
    Loading,//加载中
    Playing,//播放中
    Pause,//暂停
    ;
}
