/*
 * Keeps only code as a property; type and display are taken by the constructor but not stored.
 */
package unnamed

class DisplayOption(type: String, display: String, val code: String?)
