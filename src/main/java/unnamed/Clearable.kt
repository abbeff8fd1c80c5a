/*
 * Contract for anything whose held state can be reset with one clearState call.
 */
package unnamed

interface Clearable {
    fun clearState()
}
