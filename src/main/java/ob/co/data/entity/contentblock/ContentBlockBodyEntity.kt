/*
 * Marks block body types; being sealed lets the domain mapper's when omit an else branch.
 */
package ob.co.data.entity.contentblock

sealed interface ContentBlockBodyEntity
