package app.init

import android.content.Context
import android.content.Intent
import com.mileno.book.common.FragmentContainerBizActivity

// 自定义容器 Intent 工厂，app 层指向自己的 Activity
object ContainerIntentFactory : (Context) -> Intent {
    override fun invoke(context: Context): Intent {
        // Every container intent from the router targets FragmentContainerBizActivity, with no extras
        // added here.
        return Intent(context, FragmentContainerBizActivity::class.java)
    }
}
