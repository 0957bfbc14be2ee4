package app.ad

/**
 * 广告位置类型密封类
 */
sealed class PlaceType {
    // 开屏广告
    object Splash : PlaceType()

    // Banner广告
    object Banner2 : PlaceType()

    // 插屏广告
    object Interstitial : PlaceType()

    // 奖励广告
    object Reward : PlaceType()

    // 原生广告
    object Native : PlaceType()

    // 信息流广告
    object Feed : PlaceType()
}
