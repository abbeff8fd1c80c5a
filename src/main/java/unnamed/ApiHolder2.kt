/*
 * Holds a NebulaApi reference that must be assigned before its first read.
 */
package unnamed

class ApiHolder2 {

    lateinit var api: NebulaApi
}
