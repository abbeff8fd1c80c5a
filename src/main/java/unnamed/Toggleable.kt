/*
 * Something with an active flag that can be switched off.
 */
package unnamed

interface Toggleable
{
  val isActive: Boolean
  fun deactivate()
}
