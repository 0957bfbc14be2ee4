/*
 * Fills an edit-text dialog: it opens the soft keyboard and wires the cancel, text-change and
 * confirm listeners. It also adds one rounded chip per IntroData tag to the flexbox, labeled with
 * the tag's content tail. The confirm listener receives the binding, fragment and dialog, so what
 * gets committed is decided there.
 */
package app.userinfo

import android.view.ViewGroup
import android.widget.EditText
import app.binding.EditTextBinding
import app.dialog.ViewBindingDialogFragment
import intro.IntroData
import util.DensityUtils
import app.util5.ResUtils as ResourceUtil2
import com.dorvilin.ui.textview.RoundButton
import com.google.android.flexbox.FlexboxLayout
import ui.click.ActionClickListener
import ui.click.ActionClickListener2
import ui.click.HorizontalMarginClickListener
import app.ui.showSoftInput

internal class TagChipsLambda(
   private val tags: List<IntroData>?,
   private val fragment: FragmentUserInfo
) : (EditTextBinding, ViewBindingDialogFragment<EditTextBinding>) -> Unit {
   public override operator fun invoke(binding: EditTextBinding, dialog: ViewBindingDialogFragment<EditTextBinding>) {
      val tags: Iterable<IntroData>? = this.tags;
      val input: EditText = binding.editText;
      input.showSoftInput(1, 300L);
      binding.tvCancel.setOnClickListener(ActionClickListener(dialog, 21));
      binding.editText.addTextChangedListener(InputTextWatcher(binding));
      // A null list skips the loop and an empty list runs it zero times; either way no chips are
      // added, but every listener is still wired.
      if (tags != null) {
         val iterator: Iterator<IntroData> = tags.iterator();

         // One chip per tag; clicking a chip is handled by ActionClickListener2.
         while (iterator.hasNext()) {
            val tag: IntroData = iterator.next();
            // Each chip is a new RoundButton built with the flexbox's context, so chips from
            // earlier dialogs are never reused.
            val button: RoundButton = RoundButton(binding.flexboxLayout.context);
            button.setSolidColor(ResourceUtil2.getColor(2131100515));
            button.setPadding(DensityUtils.dp(16.0f), DensityUtils.dp(10.0f), DensityUtils.dp(16.0f), DensityUtils.dp(10.0f));
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the text size is the pixel value
            // DensityUtils.dp returned for 14.
            button.setTextSize(0, DensityUtils.dp(14.0f).toFloat());
            button.setTextColorValue(ResourceUtil2.getColor(2131099736));
            button.radius = DensityUtils.dp(16.0f);
            button.updateAppearance();
            // -2 is LayoutParams.WRAP_CONTENT for both width and height, so each chip is as wide
            // as its text. The 10 dp top and right margins space the chips along and between flex
            // rows.
            val params: ViewGroup.MarginLayoutParams = FlexboxLayout.LayoutParams(-2, -2);
            params.setMargins(0, DensityUtils.dp(10.0f), DensityUtils.dp(10.0f), 0);
            binding.flexboxLayout.addView(button, params);
            button.setText(tag.getContentTail());
            // The listener receives the binding and this chip's own tag, so each chip acts on its
            // own IntroData.
            button.setOnClickListener(ActionClickListener2(binding, tag, 6));
         }
      }

      binding.tvConfirm.setOnClickListener(HorizontalMarginClickListener(binding, this.fragment, dialog, 4));
   }
}
