/*
 * Callback contract that receives each event as a type string plus a data string.
 */
package unnamed

interface EventListener2 {
    fun onEvent(type: String, data: String)
}
