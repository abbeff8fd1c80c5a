/*
 * Holds one uuid string, fixed at construction.
 */
package unnamed

class UuidHolder2 constructor(val uuid: String)
