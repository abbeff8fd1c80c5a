/*
 * A key selector that uses an element's text as its grouping key.
 */
package unnamed

val groupByKey: (CompositeElementDto) -> String = { it.text }
