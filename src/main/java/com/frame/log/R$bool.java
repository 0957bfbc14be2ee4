package com.frame.log;

/**
 *
 * 配置标识
 */
public final class R$bool {
}
