package com.effective.android.panel;

/**
 * 效果图
 */
public final class R$drawable {
}
