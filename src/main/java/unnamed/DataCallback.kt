/*
 * Single-method callback that receives one ReflectionSupport result.
 */
package unnamed

interface DataCallback {
    fun onResult(data: ReflectionSupport)
}
