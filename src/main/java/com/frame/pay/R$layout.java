package com.frame.pay;

/**
 *
 * 布局部分
 */
public final class R$layout {
}
