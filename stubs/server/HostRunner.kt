// The host's part of running the app here: Robolectric stands in for the device. This runner starts
// the REST server stand-in (RestServer) once and points the app's address settings at it, before
// Robolectric creates the application, so that no run calls the addresses the code names.
package stubs

import org.junit.runners.model.InitializationError
import org.robolectric.RobolectricTestRunner

class HostRunner @Throws(InitializationError::class) constructor(testClass: Class<*>) :
    RobolectricTestRunner(testClass) {

    companion object {
        val server: RestServer by lazy {
            RestServer.start().also {
                System.setProperty("mhc.baseUrl", it.url)
                System.setProperty("mhc.imageUrl", it.url)
            }
        }
    }

    init {
        server
    }
}
