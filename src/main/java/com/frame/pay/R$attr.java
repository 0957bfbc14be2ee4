package com.frame.pay;

/**
 *
 * 所有自定义属性和xml中引用的属性的id
 */
public final class R$attr {
}
