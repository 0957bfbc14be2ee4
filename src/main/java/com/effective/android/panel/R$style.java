package com.effective.android.panel;

/**
 * 样式
 */
public final class R$style {
}
