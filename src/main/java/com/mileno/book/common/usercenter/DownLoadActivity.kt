package com.mileno.book.common.usercenter

import android.os.Bundle
import me.wcy.common.ui.activity.FragmentContainerActivity

/**
 * The mine tab's download manager: the app's fragment host showing the book download page.
 */
class DownLoadActivity : FragmentContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra("KEY_FRAGMENT", "/app/fragment_book_download")
        super.onCreate(savedInstanceState)
    }
}
