/*
 * Abstract base that adds nothing to BaseComponent2; subclasses supply all behaviour.
 */
package unnamed

abstract class BaseBottomSheet : BaseComponent2()
