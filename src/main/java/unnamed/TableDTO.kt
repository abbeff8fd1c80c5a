/*
 * Table content block whose equality, hash and text form depend only on its rows, so two blocks
 * with equal row lists compare equal.
 */
package unnamed

class TableDTO(rows: ArrayList<TableBlockRow>) : ContentBlockDto {

    val rows: List<TableBlockRow> = rows

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableDTO) {
            return false
        }
        if (rows != other.rows) return false

        return true
    }

    override fun hashCode(): Int {
        return rows.hashCode()
    }

    override fun toString(): String {
        return "TableDTO(rows=$rows)"
    }
}
