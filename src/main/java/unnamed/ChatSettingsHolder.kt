/*
 * Holds a ProfileDao that must be assigned before its first read.
 */
package unnamed

class ChatSettingsHolder {

    lateinit var config: ProfileDao
}
