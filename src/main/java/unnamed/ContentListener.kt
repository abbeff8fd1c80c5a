/*
 * Adds no members to FragmentHelperContract; it only gives listeners a distinct type.
 */
package unnamed

interface ContentListener : FragmentHelperContract
