package com.frame.pay;

/**
 *
 * 尺寸值
 */
public final class R$dimen {
}
