package com.effective.android.panel;

/**
 * 效果动画
 */
public final class R$anim {
}
