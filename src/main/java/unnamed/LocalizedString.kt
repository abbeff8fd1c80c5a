/*
 * Pairs an optional key and value with a required locale string.
 */
package unnamed

class LocalizedString(val key: String?, val value: String?, val locale: String)
