/*
 * Restyles the two gender buttons so the chosen one shows the gradient and the other a plain
 * outlined look, then writes the choice into a shared IntRef. UserInfoDialogInit runs it once with
 * the stored sex and gives it to both option listeners. The confirm listener reads the same
 * IntRef, so the selection lives here between taps.
 */
package app.userinfo

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.binding.DialogGenderBinding
import app.callbacks.ActionListener
import util.DensityUtils
import app.util5.ResUtils as ResourceUtil2
import com.dorvilin.ui.textview.RoundButton
import kotlin.jvm.internal.Ref

// Highlights the chosen gender button and stores the choice (1 selects the first option).
internal class GenderSelectLambda(private val binding: DialogGenderBinding, private val selectedRef: Ref.IntRef) : (Int) -> Unit {
   override operator fun invoke(gender: Int) {
      var button: RoundButton;
      var orientation: GradientDrawable.Orientation;
      // The branches mirror each other. The chosen button gets the gradient, no fill, text color
      // -1 (opaque white as an ARGB int) and no stroke. The other gets a resource fill, gray text
      // and a stroke of width 1.
      if (gender == 1) {
         button = this.binding.maleButton;
         orientation = GradientDrawable.Orientation.LEFT_RIGHT;
         button.gradientColors = "#7CAB99#06837F";
         button.gradientHelper = ActionListener(orientation);
         button.updateAppearance();
         // A solid color of 0 is the fully transparent ARGB value, so no fill covers the gradient.
         button.setSolidColor(0);
         button.radius = DensityUtils.dp(13.0f);
         button.updateAppearance();
         button.setTextColorValue(-1);
         button.strokeWidth = 0;
         button.updateAppearance();
         // The other button is restyled on every call as well, because either button may hold the
         // highlight from an earlier tap.
         button = this.binding.femaleButton;
         orientation = GradientDrawable.Orientation.LEFT_RIGHT;
         button.gradientColors = "";
         button.gradientHelper = ActionListener(orientation);
         button.updateAppearance();
         button.setSolidColor(ResourceUtil2.getColor(2131099716));
         button.radius = DensityUtils.dp(13.0f);
         button.updateAppearance();
         button.setTextColorValue(Color.parseColor("#B2B6B7"));
         button.strokeWidth = 1;
         button.updateAppearance();
         button.setStrokeColor(Color.parseColor("#B2B6B7"));
         // The check views follow the buttons, so only the chosen side is selected.
         this.binding.maleCheck.setSelected(true);
         this.binding.femaleCheck.setSelected(false);
      } else {
         // Any value other than 1, such as 2, 0 or a negative, lands here and highlights the
         // female side.
         button = this.binding.femaleButton;
         orientation = GradientDrawable.Orientation.LEFT_RIGHT;
         button.gradientColors = "#7CAB99#06837F";
         button.gradientHelper = ActionListener(orientation);
         button.updateAppearance();
         button.setSolidColor(0);
         button.radius = DensityUtils.dp(13.0f);
         button.updateAppearance();
         button.setTextColorValue(-1);
         button.strokeWidth = 0;
         button.updateAppearance();
         button = this.binding.maleButton;
         orientation = GradientDrawable.Orientation.LEFT_RIGHT;
         button.gradientColors = "";
         button.gradientHelper = ActionListener(orientation);
         button.updateAppearance();
         button.setSolidColor(ResourceUtil2.getColor(2131099716));
         button.radius = DensityUtils.dp(13.0f);
         button.updateAppearance();
         button.setTextColorValue(Color.parseColor("#B2B6B7"));
         button.strokeWidth = 1;
         button.updateAppearance();
         button.setStrokeColor(Color.parseColor("#B2B6B7"));
         this.binding.maleCheck.setSelected(false);
         this.binding.femaleCheck.setSelected(true);
      }

      // Written after the styling. The IntRef therefore always holds the last value passed in,
      // even one outside 1 and 2, and the confirm listener reads exactly that.
      this.selectedRef.element = gender;
   }
}
