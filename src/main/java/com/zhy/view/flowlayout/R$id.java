/*
 * Empty final class with only a public constructor and no ids.
 */
package com.zhy.view.flowlayout;

public final class R$id {
    public R$id() {
    }
}
