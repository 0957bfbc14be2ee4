/*
 * Declares an abstract SearchSite subtype that adds no members.
 */
package websearch.site

abstract class DefaultSite : SearchSite() {
}
