/*
 * Replacement for android-common's me.wcy.common.widget.TitleLayout (android-common is not served by any registry
 * here), written from the app's calls: only the title style that the app's settings hand out (AppConfig.getTitle):
 * the title bar's colours and icon, and whether the status bar text is dark.
 */
package me.wcy.common.widget

class TitleLayout {
    interface c_2 {
        fun a(): Int

        fun b(): Int

        fun c(): Int

        fun d(): Int

        fun e(): Boolean
    }
}
