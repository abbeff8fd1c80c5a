/*
 * Holds the network API, set after construction; reading it before then throws.
 */
package unnamed

class UserRemote {
    lateinit var api: NebulaApi
}
