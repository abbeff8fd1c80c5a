/*
 * Reads and stores ActivityTriggerInfo; getParams is allowed to return null.
 */
package unnamed

interface ParamsProvider {

    fun getParams(): ActivityTriggerInfo?

    fun setParams(params: ActivityTriggerInfo)
}
