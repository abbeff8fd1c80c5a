/*
 * Holds a NebulaApi that must be assigned before its first read.
 */
package unnamed

class ApiHolder4 {
    lateinit var api: NebulaApi
}
