/*
 * Single PagerStyle instance that adds nothing to the base class.
 */
package unnamed

object ScrollingPagerStyle : PagerStyle()
