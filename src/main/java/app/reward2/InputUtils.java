/*
 * Static helpers that read trimmed EditText text and build a POST request from a URL assembled in
 * a StringBuilder.
 */
package app.reward2;

import android.widget.EditText;

import rxhttp.cache.RequestFactoryKt;
import rxhttp.cache.RxHttpManager;


import app.request.PostRequest;
import kotlin.text.StringsKt;

/**
 * 输入文本与请求辅助方法
 */
public final class InputUtils {

    /**
     * 读取输入框文本并处理后返回
     */
    public static String getTrimmedText(EditText editText) {
        // Returns the trimmed text.
        return StringsKt.trim((CharSequence) editText.getText().toString()).toString();
    }

    /**
     * 拼接路径后创建请求
     */
    public static PostRequest buildRequest(StringBuilder sb, String path, String queryString, RxHttpManager manager) {
        // Appends into the caller's builder: "base" plus "/v1/list" and "?page=2" posts to
        // "base/v1/list?page=2", and the builder keeps that text afterwards.
        sb.append(path);
        sb.append(queryString);
        return RequestFactoryKt.post(manager, sb.toString());
    }
}
