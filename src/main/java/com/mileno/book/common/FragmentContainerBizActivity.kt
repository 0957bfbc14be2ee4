/*
 * Hosts a fragment under the /app/bind_fragment route and adds two result paths on top of the
 * generic fragment container. The parent handles activity results first, then passes them to a
 * shared dispatcher. Phone-code selection results from the hosted fragment become this activity's
 * own result.
 */
package com.mileno.book.common

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import me.wcy.common.ui.activity.FragmentContainerActivity
import app.router3.ResultDispatcher as ActivityResultHelper
import startup.PageInitializer
import androidx.core.os.BundleCompat
import app.book.model.CountryPhoneCode
import com.mileno.book.common.usercenter.FragmentResultKey

@Route(path = "/app/bind_fragment")
class FragmentContainerBizActivity: FragmentContainerActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 统一调用 ActivityResultHelper 处理页面返回值
        ActivityResultHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageInitializer.init()
        // The area code picked on /app/fragment_select_phone_code goes back to the caller as "code", where it reads it.
        supportFragmentManager.setFragmentResultListener(FragmentResultKey.SELECT_PHONE_CODE, this) { _, result ->
            val picked = BundleCompat.getSerializable(result, "data", CountryPhoneCode::class.java)
            // If the "data" entry is missing, picked is null, and the caller still gets RESULT_OK
            // with a null code.
            setResult(RESULT_OK, Intent().putExtra("code", picked?.phoneCode))
        }
    }
}
