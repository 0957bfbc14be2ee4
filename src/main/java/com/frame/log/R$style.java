package com.frame.log;

/**
 *
 * 样式
 */
public final class R$style {
}
