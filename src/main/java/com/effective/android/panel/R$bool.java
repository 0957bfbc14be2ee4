package com.effective.android.panel;

/**
 * 配置标识
 */
public final class R$bool {
}
