/*
 * An empty holder class for xml resource ids; it declares no fields.
 */
package com.frame.log;

public final class R$xml {
}
