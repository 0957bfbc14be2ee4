/*
 * Message actions, each with a fixed numeric code and a label.
 */
package app.message.holder

enum class MessageAction(val code: Int, val label: String) {
    COPY(1, ""),
    FORWARD(2, ""),
    DELETE(3, ""),
    QUOTE(4, ""),
    ROLLBACK(5, ""),
}
