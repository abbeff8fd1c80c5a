/*
 * Holds one late-initialised NebulaApi config that must be assigned before it is read.
 */
package unnamed

class ConfigHolder {
    lateinit var config: NebulaApi
}
