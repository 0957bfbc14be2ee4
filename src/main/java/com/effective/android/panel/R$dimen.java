package com.effective.android.panel;

/**
 * 尺寸值
 */
public final class R$dimen {
}
