/*
 * An empty holder class for integer resource ids; it declares no fields.
 */
package com.effective.android.panel;

public final class R$integer {
}
