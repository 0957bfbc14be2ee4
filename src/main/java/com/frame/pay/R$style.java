package com.frame.pay;

/**
 *
 * 样式
 */
public final class R$style {
}
