/*
 * Turns text into speakable form: full-width letters and digits become ASCII, then only letters,
 * digits, CJK ideographs and a fixed set of punctuation are kept. If nothing survives, the result
 * is a single "。", so it is never empty.
 */
package app.speech2

import java.util.regex.Pattern

fun String.normalize(): String {
    // 全角转换为半角
    val sb = map {
        // Subtracting 65248 maps the full-width range onto ASCII, e.g. U+FF21 'Ａ' becomes U+0041
        // 'A'. Full-width punctuation is left as it is.
        if (it in '\uFF21'..'\uFF3A' || it in '\uFF41'..'\uFF5A' || it in '\uFF10'..'\uFF19') it - 65248 else it
    }.joinToString("")

    // 只保留字母、数字、汉字和常用标点
    val pattern = Pattern.compile("([a-zA-Z]|[0-9]|[\\u4e00-\\u9fa5]|[\\u9FA6-\\u9FFF]|[.．。?？\\-+:：；;，,《》<>、！@#￥%&*（）])")
    // Each match is one allowed character, so appending the matches drops every other character,
    // spaces included.
    val matcher = pattern.matcher(sb)
    val result = StringBuilder()
    while (matcher.find()) {
        result.append(matcher.group())
    }
    val text = result.toString()
    return if (text.isEmpty()) "。" else text
}
