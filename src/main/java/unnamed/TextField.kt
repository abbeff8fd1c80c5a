/*
 * A contract that extends BaseContract with a readable and writable text string.
 */
package unnamed

interface TextField : BaseContract {
    var text: String
}
