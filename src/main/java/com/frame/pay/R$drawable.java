package com.frame.pay;

/**
 *
 * 效果图
 */
public final class R$drawable {
}
