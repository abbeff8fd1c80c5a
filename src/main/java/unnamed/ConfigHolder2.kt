/*
 * Mutable holder for an app configuration that stays null until assigned.
 */
package unnamed

class ConfigHolder2 {

    var config: AppConfig? = null
}
