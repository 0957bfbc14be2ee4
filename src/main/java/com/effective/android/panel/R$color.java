package com.effective.android.panel;

/**
 * 颜色值
 */
public final class R$color {
}
