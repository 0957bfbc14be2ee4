/*
 * Runs the email step of password recovery. Tapping the get-code button starts a coroutine in the
 * fragment's lifecycleScope. That coroutine sends the request on the IO dispatcher, toasts the
 * result's message, and on success counts down on the button before enabling it again.
 * requestEmailCode never throws: any exception is logged and turned into a NetResult, so the
 * caller only has to check isSuccess().
 */
package app.account

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseLoadFragment
import app.binding.FindPasswordEmailBinding
import core.AppContext
import network.NetResult
import app.ui.CommonUtils
import app.ui.ToastUtils2
import viewbinding.ext.ViewBindingLazy
import com.mileno.book.R
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException

@SuppressLint("")
class FindPasswordEmailFragment : BaseLoadFragment() {
    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Inflated lazily from layoutInflater on first access; createContentView returns its root, so
     * the same instance backs every view used here.
     */
    val binding by ViewBindingLazy(FindPasswordEmailBinding::class, { layoutInflater })

    override fun onInitViews() {
        binding.tvGetCode.setOnClickListener {
            val email = binding.etEmail.text.toString()
            lifecycleScope.launch {
                startEmailCountdown(email)
            }
        }
        // The new password is set with the code mailed to the address (the shrunk submit lambda).
        binding.tvSubmit.setOnClickListener(app.click.SwitchClickListener(this, 24))
    }

    override fun createContentView(context: Context): View {
        return binding.root
    }

    private suspend fun startEmailCountdown(email: String) {
        // The button stays disabled for the whole request and countdown, which stops repeat taps
        // from starting overlapping requests. It is enabled again only on failure or once the
        // countdown ends.
        binding.tvGetCode.isEnabled = false
        setLoading(true)
        val response = withContext(Dispatchers.IO) {
            requestEmailCode(email)
        }
        hideLoading()
        ToastUtils2.show(response.message())
        if (!response.isSuccess()) {
            binding.tvGetCode.isEnabled = true
            return
        }

        // Counts 60 down to 0 inclusive, which is 61 ticks of one second each, so about 61 seconds
        // pass before the button is usable again.
        for (i in 60 downTo 0) {
            binding.tvGetCode.setText(i.toString())
            delay(1000)
        }
        binding.tvGetCode.setText(R.string.login_phone_code_get)
        binding.tvGetCode.isEnabled = true
    }

    private suspend fun requestEmailCode(email: String): NetResult<Any?> {
        // initTask().run() is done before each call. A 401 result then clears it, whether the 401
        // came from the server or from a converted exception.
        AppContext.config.initTask().run()
        return runCatching {
            val r = UserApiService.api.getPasswordEmailCode(email)
            r
        }.onFailure {
            Log.e("ApiCaller", "request error", it)
        }
            .getOrElse {
                ApiException.from(it).toResult()
            }.also {
                if (it.code() == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    AppContext.config.initTask().clear()
                }
            }
    }

}
