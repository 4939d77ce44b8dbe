/*
 * Holds parsed link data (action, id, default value and string parameters) with helpers that read
 * a Long parameter and the link source.
 */
package app.link

open class LinkParams {

    var action: String? = null

    var linkId: String? = null

    /**
     * 默认值
     */
    var defaultValue = ""

    var params: Map<String, String> = emptyMap()

    /**
     * 获取 Long 类型参数，缺失或解析失败时返回 0
     */
    fun getLongParam(name: String): Long = try {
        // A missing key makes !! throw and non-numeric text makes toLong throw; for example "42"
        // gives 42 and "4x" gives 0.
        params[name]!!.toLong()
    } catch (e: Throwable) {
        0L
    }

    /**
     * 获取link落地页的来源
     */
    fun getSource() = params["source"] ?: "nativeLink"

}
