package testsupport

import org.junit.AfterClass
import org.junit.BeforeClass

/** Base of the test classes that run against the backend stand-in: starts it before the class and stops it after. */
abstract class BackendTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            TestApp.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            TestApp.server?.stop()
        }
    }
}
