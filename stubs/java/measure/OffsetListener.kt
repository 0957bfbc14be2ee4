// Part of the PanelSwitchHelper stand-in (stubs/java/panel): its content scroll measurer, under the name the
// suggestion page imports. The helper asks it which view moves with the keyboard and by how much.
package measure

interface OffsetListener {
    /** How far the view moves when the keyboard covers [offset] pixels. */
    fun adjustOffset(offset: Int): Int

    /** The id of the view that moves. */
    fun targetViewId(): Int
}
