package com.frame.log;

/**
 *
 * 布局里所有内容的id。
 */
public final class R$id {
}
