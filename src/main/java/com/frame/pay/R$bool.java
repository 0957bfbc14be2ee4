package com.frame.pay;

/**
 *
 * 配置标识
 */
public final class R$bool {
}
