package app.userinfo

import io.DialogUtils
import app.net.Result
import app.usercenter.UserCenter as DialogHelper
import app.ui.ToastUtils2
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the user info whether or not the update succeeded; only a failure shows a toast.
 */
internal class SetSignatureLambda(private val fragment: FragmentUserInfo, private val signature: String) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      DialogUtils.showLoading(this.fragment);
      val result: Result = DialogHelper.updateSignature(signature = this.signature);
      this.fragment.refreshUserInfo();
      if (!result.isSuccess()) {
         ToastUtils2.show(result.message);
      }
   }
}
