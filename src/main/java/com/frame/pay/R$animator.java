package com.frame.pay;

/**
 *
 * 效果动画
 */
public final class R$animator {
}
