/*
 * Empty interface with no members, used as a supertype by Classifier.
 */
package app.reflect

public interface Marker
