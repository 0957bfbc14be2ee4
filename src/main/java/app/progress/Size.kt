/*
 * Mutable holder for a single Long, so holders of one instance can update it in place.
 */
package app.progress

class Size(var value: Long)
