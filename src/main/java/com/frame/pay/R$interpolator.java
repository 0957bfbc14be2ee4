package com.frame.pay;

/**
 *
 * 动画效果
 */
public final class R$interpolator {
}
