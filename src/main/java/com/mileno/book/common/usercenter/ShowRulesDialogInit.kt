/*
 * Fills the rules dialog once its binding is ready: it tints the close icon, makes both buttons
 * dismiss the dialog, and sets a scrollable rule text.
 */
package com.mileno.book.common.usercenter

import android.text.method.ScrollingMovementMethod
import app.binding.CommentListFragment
import com.frame.reader.listen.dialog.NiceDialogDismissClickListener
import app.dialog.ViewBindingDialogFragment
import app.util5.ResUtils as ResourceUtil2
import app.topic.DismissClickListener

// 偷票规则介绍弹窗
object ShowRulesDialogInit : (CommentListFragment, ViewBindingDialogFragment<CommentListFragment>) -> Unit {

    override fun invoke(viewBinding: CommentListFragment, baseNiceDialog: ViewBindingDialogFragment<CommentListFragment>) {
        viewBinding.ivClose.setColorFilter(ResourceUtil2.getColor(2131099737))
        viewBinding.ivClose.setOnClickListener(NiceDialogDismissClickListener(baseNiceDialog, 2))
        viewBinding.tvConfirm.setOnClickListener(DismissClickListener(baseNiceDialog, 2))
        // Lets the text view scroll when the rules are longer than the view.
        viewBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance())
        // The rules state that mutual follows with 30 intimacy can steal, explain how intimacy is
        // earned, say that a steal may fail, and allow five steals per friend daily.
        viewBinding.tvContent.text = """
            1、只有互相关注且亲密度达到30点的好友才可以互偷推荐票。
            2、增加亲密度方法：
               互相关注+30点亲密度
               收藏好友的帖子+5点/帖子
               为好友帖子点赞+5点/帖子
               亲密度满分100点
            3、每次点击推荐票，有一定概率会失手，全看你的运气了。
            4、每日可偷一个好友5次推荐票，超过次数只能等明天了。
        """.trimIndent()
    }
}
