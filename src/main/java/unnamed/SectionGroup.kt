/*
 * Plain holder for a titled group of TypeWeight items.
 */
package unnamed

class SectionGroup(val title: String, val items: List<TypeWeight>)
