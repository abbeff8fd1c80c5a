package unnamed

/**
 * The dao must be assigned before first read, or an UninitializedPropertyAccessException is
 * thrown.
 */
class DaoHolder2 {
    lateinit var dao: ChatStorage
}
