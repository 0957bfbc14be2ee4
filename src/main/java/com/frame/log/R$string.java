package com.frame.log;

/**
 *
 * 文本和字符串
 */
public final class R$string {
}
