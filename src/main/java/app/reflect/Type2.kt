/*
 * Declares Type, an Annotated marker carrying no members of its own.
 */
package app.reflect

public interface Type : Annotated
