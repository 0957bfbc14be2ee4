/*
 * Long-press menu entries; code sets their order in MenuActionComparator, and label holds each
 * entry's caption.
 */
package app.chat.viewholder

enum class MessageMenuAction(val code: Int, val label: String) {

    /** 复制 */
    COPY(1, "复制"),

    /** 转发 */
    FORWARD(2, "转发"),

    /** 删除 */
    DELETE(3, "删除"),

    /** 引用 */
    QUOTE(4, "引用"),

    /** 撤回 */
    ROLLBACK(5, "撤回"),
    ;

}
