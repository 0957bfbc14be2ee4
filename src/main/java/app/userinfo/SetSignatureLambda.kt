package app.userinfo

import io.DialogUtils
import app.usercenter.UserCenter
import app.ui.ToastUtils2
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the new intro; UserCenter reloads the user info on success and reports a failure.
 */
internal class SetSignatureLambda(private val fragment: FragmentUserInfo, private val signature: String) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      DialogUtils.showLoading(this.fragment);
      UserCenter.updateInfo("intro", this.signature);
      this.fragment.notifyActivityLoaded();
   }
}
