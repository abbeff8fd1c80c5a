/*
 * Holds a ChatStorage, which must be assigned before dao is read.
 */
package unnamed

class DirectChatDatabase {
    lateinit var dao: ChatStorage
}
