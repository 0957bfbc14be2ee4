/*
 * Report reasons, each pairing a numeric type with its shown description.
 */
package friend.ui

enum class ReportReason(val type: Int, val description: String) {
    REASON1(1, "发布不文明语言，不文明图片"),
    REASON2(2, "发布内容令人不适"),
    REASON3(3, "冒充他人身份或搬运他人作品"),
    REASON4(4, "发布广告内容")
}
