package com.effective.android.panel;

/**
 * 布局部分
 */
public final class R$layout {
}
