/*
 * Pairs a ChatComment with a name that may be null.
 */
package unnamed

class ModelWithName(val model: ChatComment, val name: String?)
