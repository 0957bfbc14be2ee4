/*
 * Stand-in for the service registry's entry (yo.Binding): one registered implementation.
 */
package yo

/** One registered implementation, made on demand. */
class Binding(val create: () -> Any)
