/*
 * Holds table rows plus optional row and column positions. Equality and hashing use the rows only,
 * so the positions never affect them.
 */
package unnamed

class TableData(rows: ArrayList<TableRow>) : CalendarModel {
    var rowPositions: FloatArray? = null

    var columnPositions: FloatArray? = null

    /**
     * Keeps the passed list itself, so later changes to that list show here.
     */
    val rows: List<TableRow> = rows

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableData) return false
        if (rows != other.rows) return false

        return true
    }

    override fun hashCode(): Int {
        return rows.hashCode()
    }

    override fun toString(): String {
        return "Table(rows=${rows})"
    }
}
