package com.effective.android.panel;

/**
 * 文本和字符串
 */
public final class R$string {
}
