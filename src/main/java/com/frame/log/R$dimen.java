package com.frame.log;

/**
 *
 * 尺寸值
 */
public final class R$dimen {
}
