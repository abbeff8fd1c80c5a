/*
 * Wraps a requirement list; the factory returns the shared EMPTY instance for an empty table and
 * otherwise wraps the table's own list.
 */
package unnamed

class RequirementList(
    val requirements: List<Requirement>,
) {

    companion object {

        val EMPTY = RequirementList(emptyList())
    }

    object Factory {

        fun fromTable(table: RequirementTable) = if (table.requirementList.isEmpty()) {
            EMPTY
        } else {
            RequirementList(table.requirementList)
        }
    }
}
