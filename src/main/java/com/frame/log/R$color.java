package com.frame.log;

/**
 *
 * 颜色值
 */
public final class R$color {
}
