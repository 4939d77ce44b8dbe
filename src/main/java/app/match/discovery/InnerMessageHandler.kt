/*
 * Passes each InnerMessage argument to the fragment panel's addInnerMessage; any other argument
 * type fails the cast.
 */
package app.match.discovery

import com.database.repository.im.data.InnerMessage
import kotlin.jvm.internal.Lambda

class InnerMessageHandler(
    private val fragment: DiscoveryFragment
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        fragment.viewManger.apply {
            addInnerMessage(p0 as InnerMessage)
        }
        return Unit
    }
}
