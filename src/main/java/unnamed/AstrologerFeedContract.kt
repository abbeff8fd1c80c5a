/*
 * Joins Annotated and NamedEntity into one type and adds no members.
 */
package unnamed

interface AstrologerFeedContract : Annotated, NamedEntity {

}
