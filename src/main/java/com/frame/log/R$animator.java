package com.frame.log;

/**
 *
 * 效果动画
 */
public final class R$animator {
}
