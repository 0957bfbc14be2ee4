package com.frame.log;

/**
 *
 * 效果图
 */
public final class R$drawable {
}
