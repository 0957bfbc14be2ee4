/*
 * Sets up the gender dialog by seeding a shared IntRef from the current user's sex. It then paints
 * that choice through GenderSelectLambda and wires cancel, confirm and both option rows. The
 * option rows share one GenderSelectLambda and confirm shares the IntRef, so confirming commits
 * the last tapped value.
 */
package app.userinfo

import app.binding.DialogGenderBinding
import app.drarator.ui2.ConfirmClickListener
import app.dialog.ViewBindingDialogFragment
import app.listener2.DispatchClickListener2
import app.reward2.DispatchClickListener
import app.usercenter.UserCenter
import app.user.UserInfoBean as UserInfo
import com.frame.reader.listen.dialog.ClickDispatchListener
import kotlin.jvm.internal.Ref

internal class UserInfoDialogInit(private val fragment: FragmentUserInfo) : (DialogGenderBinding, ViewBindingDialogFragment<DialogGenderBinding>) -> Unit {
   override operator fun invoke(binding: DialogGenderBinding, dialog: ViewBindingDialogFragment<DialogGenderBinding>) {
      val selectedRef: Ref.IntRef = Ref.IntRef();
      val userInfo: UserInfo? = UserCenter.userInfoLiveData.value;
      // Falls back to 1 when the stored sex is missing or not a number.
      val sex: Int = userInfo?.sex?.toIntOrNull() ?: 1;
      selectedRef.element = sex;
      val genderSelect = GenderSelectLambda(binding, selectedRef);
      // Run once before any tap, so the dialog opens already showing the stored choice.
      genderSelect.invoke(selectedRef.element);
      binding.cancelButton.setOnClickListener(DispatchClickListener2(dialog, 20));
      binding.confirmButton.setOnClickListener(ConfirmClickListener(dialog, this.fragment, selectedRef, 2));
      binding.maleOption.setOnClickListener(DispatchClickListener(genderSelect, 22));
      binding.femaleOption.setOnClickListener(ClickDispatchListener(genderSelect, 19));
   }
}
