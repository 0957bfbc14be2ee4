/*
 * Holds a single mutable string value, which is null until assigned.
 */
package app.ui;

public final class Token
{
	public String value;
}
