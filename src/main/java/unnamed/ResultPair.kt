/*
 * Holds a UserProfile together with a PageRequest so both can travel as one value.
 */
package unnamed

class ResultPair(val profile: UserProfile, val config: PageRequest)
