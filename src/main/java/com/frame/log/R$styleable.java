package com.frame.log;

/**
 * 用于引用应用程序属性的属性资源id。
 */
public final class R$styleable {
}
