/*
 * Lets a caller register a callback that receives a single isGranted boolean result.
 */
package unnamed

interface PermissionChecker {

    fun onResult(callback: (isGranted: Boolean) -> Unit)

}
