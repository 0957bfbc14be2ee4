/*
 * Plain stand-in for the ad services' registry entry (yo.Binding): ad services are not rebuilt here, so none is bound.
 */
package yo

/** One registered implementation, made on demand. */
class Binding(val create: () -> Any)
