/*
 * Empty marker interface with no members, so implementers take on no obligations.
 */
package app.common.marker

interface Selectable {
}
