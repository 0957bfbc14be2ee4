/*
 * Fetches the report reasons from SaysApi.api, shows them as radio options in a bottom-aligned
 * dialog, and reports the given target id with the chosen reason. invoke launches on the
 * fragment's lifecycleScope and runs the reasons request on Dispatchers.IO. When the response
 * succeeds and its reason_list is non-empty, the dialog is built and shown. The dialog's
 * onViewBound lambda creates one button per reason and a submit listener that launches the report
 * request. Both requests run the init task first, convert exceptions into results, and clear the
 * init task when the response code is 401.
 */
package app.drarator.ui2

import android.util.Log
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.RadioButtonItemBinding
import app.binding.RadioOptionsBinding
import app.book.say.ReportReasonList as ReportReasonResponse
import core.AppContext
import app.dialog.ViewBindingDialogFragment
import app.measurement.ScopeUtils
import app.ui.ToastUtils2
import com.frame.reader.listen.dialog.DialogClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

class ReportLoadAction(
    private val fragment: Fragment,
    private val targetId: String?
) : () -> Unit {

    override fun invoke() {
        // Both requests live in the fragment's lifecycleScope and are cancelled with it.
        fragment.lifecycleScope.launch {
            // the id goes into the first report slot, the second one stays empty
            val primaryId: String? = targetId
            val secondaryId: String? = null
            // This call brackets the IO work together with notifyFragmentPaused after it. The
            // report request repeats the same pair.
            ScopeUtils.applyFragmentFullscreen(fragment, false)
            val result = withContext(Dispatchers.IO) {
                AppContext.config.initTask().run()
                // A thrown error is logged and converted by ApiException.from into a result, so
                // either outcome reaches the 401 check and is returned.
                val response = try {
                    SaysApi.api.reportReasons()
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                if (response.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
                response
            }
            ScopeUtils.notifyFragmentPaused(fragment)
            // A failed request toasts message(). A successful request with an empty reason_list
            // shows no dialog and no toast.
            if (result.isSuccess) {
                val respData: ReportReasonResponse = result.data!!
                val reasonList = respData.reason_list
                if (reasonList.isNotEmpty()) {
                    val dialog = ViewBindingDialogFragment<RadioOptionsBinding>()
                    dialog.bindingClass = RadioOptionsBinding::class.java
                    dialog.tag = RadioOptionsBinding::class.java.name

                    dialog.configure(ReportDialogInit)
                    // Example: reasons [X, Y] become radio buttons with ids 1 and 2, labelled from
                    // each reason's reason field, with X checked initially.
                    val onViewBound = { dialogViewBinding: RadioOptionsBinding, f: ViewBindingDialogFragment<RadioOptionsBinding> ->
                        var index = 0
                        for (reason in reasonList) {
                            // Button ids are one-based. index always holds the count of buttons
                            // added so far.
                            val checkIndex = index + 1
                            // 填充数据到RadioButton
                            val context = dialogViewBinding.root.context
                            val inflater = LayoutInflater.from(context )
                            // The button is not attached during inflation, so it is added to the
                            // group explicitly below.
                            val radioItemBinding = RadioButtonItemBinding.inflate(inflater, dialogViewBinding.radioGroup, false )
                            val binding = radioItemBinding

                            binding.radioButton.setId(checkIndex)
                            binding.radioButton.setChecked(if (index == 0) true else false)
                            binding.radioButton.setText(reason.reason)
                            // 将RadioButton添加到RadioGroup
                            dialogViewBinding.radioGroup.addView(binding.radioButton)
                            index = checkIndex
                        }

                        dialogViewBinding.firstText.setOnClickListener(DialogClickListener(f, 6))
                        dialogViewBinding.secondText.setOnClickListener{
                            f.dismiss()
                            // Child position i maps to reasonList[i] because the buttons were
                            // added one per reason, in list order.
                            for (fillIndex in 0 until dialogViewBinding.radioGroup.childCount) {
                                val childView = dialogViewBinding.radioGroup.getChildAt(fillIndex)
                                val radioButton = childView as RadioButton

                                if (radioButton.isChecked()) {
                                    val reasonId = reasonList[fillIndex].id
                                    // A separate launch is needed because the click listener is
                                    // not a suspend context. The ids are captured from the
                                    // enclosing coroutine.
                                    fragment.lifecycleScope.launch {
                                        ScopeUtils.applyFragmentFullscreen(fragment, false)
                                        val result2 = withContext(Dispatchers.IO) {
                                            AppContext.config.initTask().run()
                                            val response = try {
                                                // orEmpty sends each null id as an empty string.
                                                // secondaryId is always null here, so the second
                                                // slot goes out empty.
                                                SaysApi.api.report(reasonId, primaryId.orEmpty(), secondaryId.orEmpty())
                                            } catch (e: Throwable) {
                                                Log.e("ApiCaller", "request error", e)
                                                ApiException.from(e).toResult()
                                            }
                                            if (response.code == 401) {
                                                Log.e("ApiCaller", "request auth invalid")
                                                AppContext.config.initTask().clear()
                                            }
                                            response
                                        }
                                        ScopeUtils.notifyFragmentPaused(fragment)
                                        if (result2.isSuccess) {
                                            ToastUtils2.show("举报成功")
                                        } else {
                                            ToastUtils2.show(result2.message())
                                        }
                                    }

                                    // Only the first checked button is reported. If nothing is
                                    // checked, the dialog closes without sending anything.
                                    break
                                }
                            }
                        }
                    }
                    dialog.onViewBound = onViewBound

                    dialog.showInFragment(fragment)

                }
            } else {
                ToastUtils2.show(result.message())
            }
        }
    }
}
