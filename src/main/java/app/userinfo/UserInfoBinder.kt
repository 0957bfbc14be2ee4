/*
 * Copies a UserInfoBean into the fragment's text views and loads the avatar. A null bean leaves
 * every view unchanged.
 */
package app.userinfo

import app.user.UserInfoBean as UserInfo
import app.ui.util.loadUrlWithOptions
import de.hdodenhof.circleimageview.CircleImageView

internal class UserInfoBinder(private val fragment: FragmentUserInfo) : (UserInfo?) -> Unit {
   public override operator fun invoke(userInfo: UserInfo?) {
      if (userInfo != null) {
         val header: CircleImageView = this.fragment.binding.avatar;
         header.loadUrlWithOptions(userInfo.avatar);
         this.fragment.binding.textOne.setText(userInfo.nickname);
         this.fragment.binding.textThree.setText(userInfo.birth);
         // A non-empty, unverified email gets a fixed marker appended. For example, "x" with
         // isMailVerified false shows "x" plus the marker. A null or empty email shows an empty
         // string, and a verified one shows unchanged.
         val email: String = if (userInfo.email.orEmpty().length > 0 && !userInfo.isMailVerified) userInfo.email + "(未验证❗)" else userInfo.email.orEmpty();
         this.fragment.binding.textFive.setText(email);
         this.fragment.binding.textSix.setText(userInfo.phone);
         // isMale picks one of two string resources for textTwo.
         this.fragment.binding.textTwo.setText(if (userInfo.isMale()) this.fragment.getString(2131821341) else this.fragment.getString(2131821354));
         this.fragment.binding.textFour.setText(userInfo.intro);
         // textSeven shows one of two strings depending on whether openidGoogle is non-empty.
         this.fragment.binding.textSeven.setText(if (userInfo.openidGoogle.orEmpty().length > 0) this.fragment.getString(2131821250) else this.fragment.getString(2131821351));
      }
   }
}
