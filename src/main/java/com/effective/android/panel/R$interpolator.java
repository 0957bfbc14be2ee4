package com.effective.android.panel;

/**
 * 动画效果
 */
public final class R$interpolator {
}
