/*
 * Hands out one preferences DataStore per settings file and writes the reading position into
 * preferences. dataStore looks up the file's path in a shared map under a lock. The same
 * Application gets its existing store back. A different one first cancels the old store's scope,
 * then gets a new store on a fresh scope. SaveProgressCoroutine sets both position keys on
 * whatever MutablePreferences it is handed.
 */
package app.data

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.settings.ReaderRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * One DataStore for the application's settings file, as DataStore allows only one active instance
 * per file. A new Application instance (a new process, or a new test) gets a fresh one; the old
 * one is cancelled first, which frees the file.
 */
object SettingsStore {
    private class Store(val app: Application, val scope: CoroutineScope, val dataStore: DataStore<Preferences>)

    /**
     * Keyed by the file's absolute path; it is read and written only inside synchronized(stores).
     */
    private val stores = HashMap<String, Store>()

    @JvmStatic
    fun dataStore(app: Application): DataStore<Preferences> = synchronized(stores) {
        val file = File(app.filesDir, "reader.preferences_pb")
        val store = stores[file.absolutePath]
        if (store != null && store.app === app) return store.dataStore
        store?.scope?.cancel()
        /**
         * SupervisorJob keeps one failed child from cancelling the scope the new store runs on.
         */
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        Store(app, scope, PreferenceDataStoreFactory.create(scope = scope) { file }).also { stores[file.absolutePath] = it }.dataStore
    }
}

/** Writes the reading position: the book's URI and its page. */
class SaveProgressCoroutine(val uri: String, val position: Int) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[ReaderRepository.LAST_URI] = uri
        preferences[ReaderRepository.LAST_POSITION] = position
    }
}
