/*
 * Combines Marker and Annotated under a type parameter, adding no members.
 */
package app.reflect

public interface Classifier<T> : Marker, Annotated
