/*
 * Contract for reading string resources by id and checking whether they are present.
 */
package unnamed

interface ResourceReader {
    fun getSafeString(resId: Int): String

    fun getString(resId: Int): String
    fun isPresent(resId: Int): Boolean
}
