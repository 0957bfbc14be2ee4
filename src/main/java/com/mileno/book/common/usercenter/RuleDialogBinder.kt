/*
 * Binds a dialog's views to show a fixed rules text: the icon is tinted gold-yellow, the icon and
 * the action button both dismiss the dialog through debounced clicks, and the title text scrolls.
 */
package com.mileno.book.common.usercenter

import android.text.method.ScrollingMovementMethod
import app.ui.binding.AdItemBinding
import app.dialog.NiceDialogFragment
import app.util.getColor
import app.util2.setDebouncedClickListener
import com.mileno.book.R

/**
 * Takes the inflated binding and the dialog that owns it, so the click handlers can dismiss that
 * dialog.
 */
private val RuleDialogBinder: (AdItemBinding, NiceDialogFragment<AdItemBinding>) -> Unit = { viewBinding, baseNiceDialog ->
    viewBinding.iconImage.setColorFilter(getColor(R.color.color_gold_yellow))
    setDebouncedClickListener(viewBinding.iconImage) {
        baseNiceDialog.dismiss()
    }
    setDebouncedClickListener(viewBinding.actionButton) {
        baseNiceDialog.dismiss()
    }
    viewBinding.titleText.movementMethod = ScrollingMovementMethod.getInstance()
    viewBinding.titleText.text = "1、只有互相关注且亲密度达到30点的好友才可以互偷推荐票。\n" +
            "2、增加亲密度方法：\n" +
            "   互相关注+30点亲密度\n" +
            "   收藏好友的帖子+5点/帖子\n" +
            "   为好友帖子点赞+5点/帖子\n" +
            "   亲密度满分100点\n" +
            "3、每次点击推荐票，有一定概率会失手，全看你的运气了。\n" +
            "4、每日可偷一个好友5次推荐票，超过次数只能等明天了。"
}
