/*
 * An empty holder class for plural resource ids; it declares no fields.
 */
package com.frame.pay;

public final class R$plurals {
}
