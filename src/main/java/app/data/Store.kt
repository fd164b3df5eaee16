package app.data

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.settings.ReaderRepository
import java.io.File

/** One DataStore per settings file, as DataStore allows only one instance per file. */
object SettingsStore {
    private val stores = HashMap<String, DataStore<Preferences>>()

    @JvmStatic
    fun dataStore(app: Application): DataStore<Preferences> = synchronized(stores) {
        val file = File(app.filesDir, "reader.preferences_pb")
        stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
    }
}

/** Writes the reading position: the book's URI and its page. */
class SaveProgressCoroutine(val uri: String, val position: Int) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[ReaderRepository.LAST_URI] = uri
        preferences[ReaderRepository.LAST_POSITION] = position
    }
}
