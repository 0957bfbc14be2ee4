package com.frame.log;

/**
 *
 * 动画效果
 */
public final class R$interpolator {
}
