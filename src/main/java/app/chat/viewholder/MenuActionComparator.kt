/*
 * Orders menu actions by ascending code, for example COPY (1) before ROLLBACK (5).
 */
package app.chat.viewholder

class MenuActionComparator<T> : Comparator<MessageMenuAction> {
    override fun compare(first: MessageMenuAction, second: MessageMenuAction): Int {
        return compareValues(first.code, second.code)
    }

}
