package com.frame.pay;

/**
 *
 * 颜色值
 */
public final class R$color {
}
