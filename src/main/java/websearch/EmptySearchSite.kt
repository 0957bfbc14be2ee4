/*
 * Declares an abstract SearchSite subtype that adds no members of its own.
 */
package websearch

abstract class EmptySearchSite : SearchSite()
