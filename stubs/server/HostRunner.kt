// The host's part of running the app here: Robolectric stands in for the device. This runner starts
// the REST server stand-in (RestServer) once and points the app's address settings at it, before
// Robolectric creates the application, so that no run calls the addresses the code names.
// installProviders plays the device's part of starting the manifest's content providers, which
// Robolectric leaves out.
package stubs

import android.content.pm.PackageManager
import org.junit.runners.model.InitializationError
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

fun installProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        ?.forEach {
            @Suppress("UNCHECKED_CAST")
            val provider = Class.forName(it.name) as Class<android.content.ContentProvider>
            Robolectric.buildContentProvider(provider).create(it)
        }
}
