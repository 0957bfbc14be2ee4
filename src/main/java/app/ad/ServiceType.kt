/*
 * Lists the ad providers as singleton subclasses, each carrying a fixed uppercase name string,
 * with Unknown and Custom beside the named networks.
 */
package app.ad

/**
 * 广告服务商类型密封类
 *
 * @property name 广告服务商的名称标识
 */
sealed class ServiceType(val name: String) {
    // 未知广告服务商
    object Unknown : ServiceType("UNKNOWN")

    object Google : ServiceType("GOOGLE")

    object Twitter : ServiceType("TWITTER")

    object Csj : ServiceType("CSJ")

    object Gdt : ServiceType("GDT")

    object Gromore : ServiceType("GROMORE")

    object CsjGlobal : ServiceType("CSJ_GLOBAL")

    // 自定义广告服务
    object Custom : ServiceType("CUSTOM")
}
