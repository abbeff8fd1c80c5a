/*
 * Holds an AstrologerDao assigned later. Reading dao before assignment throws.
 */
package unnamed

class DaoHolder {
    lateinit var dao: AstrologerDao
}
