/*
 * Robolectric test that an event stored through DwhEventStorer is held in the local warehouse
 * repository, is uploaded to a local BackendServer once a check runs, and is then removed from the
 * local store. storedNames reads the repository's event names. The test points the warehouse URL
 * at the server, creates a user, stores one event, triggers the check, polls the server, and reads
 * the local store again.
 */
package analytics

import android.app.Application
import backend.BackendServer
import com.lanrario.datawarehouse.DwhConfig
import com.lanrario.datawarehouse.data.DwhEvent
import com.lanrario.datawarehouse.data.DwhUser
import com.lanrario.datawarehouse.data.source.BaseDataSource
import com.lanrario.datawarehouse.helper.DwhEventHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DwhEventStorerTest {

    private fun storedNames(): List<String> {
        val names = ArrayList<String>()
        val repository = DwhEventHelper.getInstance()!!.repository
        repository.refresh()
        repository.getEventList(object : BaseDataSource.GetDataSourceCallback<List<DwhEvent>> {
            override fun onLoaded(list: List<DwhEvent>) {
                list.forEach { names.add(it.eventName) }
            }

            override fun onDataNotAvailable() {}
        })
        // Only names delivered during the getEventList call are returned; a callback that ran
        // later would leave this list empty.
        return names
    }

    @Test
    fun storedEventIsUploadedToTheWarehouseAndDropped() {
        val server = BackendServer(0).start()
        // The URL is set before any warehouse setup call in this test.
        System.setProperty("app.dwh.url", server.baseUrl() + "dwh/")
        try {
            DwhConfig.init(RuntimeEnvironment.getApplication())
            val user = DwhUser()
            user.uid = 42
            user.token = "token-42"
            DwhConfig.createDwhUser(user)
            DwhEventStorer.Holder.INSTANCE.storeEvent("APP_START", mapOf("login_status" to "true"))
            assertEquals(listOf("APP_START"), storedNames())

            DwhConfig.checkDwhEvent(true)
            val deadline = System.currentTimeMillis() + 10_000
            // Polls every 50 ms for up to 10 s; if nothing arrived, the size check that follows
            // fails.
            while (server.s.dwhEvents.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
            }
            assertEquals(1, server.s.dwhEvents.size)
            assertEquals("APP_START", server.s.dwhEvents[0].get("event").asString)
            // The pause gives the local removal time to follow the upload before the store is
            // read.
            Thread.sleep(200)
            assertEquals(emptyList<String>(), storedNames())
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop()
        }
    }
}
