/*
 * Builds a new set on each call to methods(), adding eight bridge method instances.
 */
package app.webbridge

import bridge.GetAppInfoMethod
import bridge.LogMethod
import bridge.WebMethod

class WebBridgeRegistry(@JvmField val type: String?) {

    fun methods(): Set<WebMethod> {
        val methods: MutableSet<WebMethod> = HashSet()
        methods.add(LogMethod())
        methods.add(GetAppInfoMethod())
        methods.add(CloseHotWebMethod())
        methods.add(ToNativeUrlMethod())
        methods.add(ToOutUrlMethod())
        methods.add(ToUrlMethod())
        // type must be non-null when methods() runs, or this line throws.
        methods.add(CurrentUserBaseInfoMethod(type!!))
        methods.add(ShowGirlProfileMethod())
        return methods
    }
}
