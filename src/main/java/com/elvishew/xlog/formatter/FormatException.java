/*
 * An unchecked exception with only the implicit no-argument constructor, so no message or cause
 * can be attached.
 */
package com.elvishew.xlog.formatter;

public class FormatException extends RuntimeException {
}
