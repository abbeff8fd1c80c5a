/*
 * Declares accessors for entries as two lists and one set.
 */
package unnamed

interface EntryProvider {
    fun primaryEntries(): List<Entry>

    fun secondaryEntries(): List<Entry>

    fun entrySet(): Set<Entry>
}
