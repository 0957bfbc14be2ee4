package app.ad

/**
 * Ad数据模型
 *
 * @property serviceType 广告服务商类型，默认为Unknown
 * @property placeType 广告位置类型，默认为Splash
 * @property key 广告位ID
 * @property customUrl 自定义广告URL
 * @property customJumpUrl 自定义广告跳转URL
 * @property keyX 广告参数X
 * @property keyY 广告参数Y
 * @property expireMinutes 广告过期时间（分钟）
 */
data class AdData(
    val serviceType: ServiceType = ServiceType.Unknown,
    val placeType: PlaceType = PlaceType.Splash,
    val key: String = "",
    val customUrl: String = "",
    val customJumpUrl: String = "",
    val keyX: String = "",
    val keyY: String = "",
    val expireMinutes: Int = 0,
)
