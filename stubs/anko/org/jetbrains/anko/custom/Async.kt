// Stand-in for Anko's org.jetbrains.anko.custom.async, which the app calls; Anko is not served by
// the registries here. Own code, written from the app's call.
package org.jetbrains.anko.custom

import java.util.concurrent.Executors
import java.util.concurrent.Future

private val executor = Executors.newSingleThreadExecutor()

/**
 * Runs task on a background thread, with the caller as its receiver.
 */
fun <T> T.async(task: T.() -> Unit): Future<Unit> = executor.submit<Unit> { task() }
