package com.frame.log;

/**
 *
 * 布局部分
 */
public final class R$layout {
}
