/*
 * ReaderRepository turns the DataStore's preferences into ApiConfig values and writes the settings
 * fields back. A missing key reads as its default, so a fresh install sees empty strings, volume
 * keys on, position 0 and chars per row 0.
 */
package app.settings

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.SettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The saved settings and reading position: the model's base URL, key and name, the known words, the volume-key switch, the last book and page, and the chars per row (0 picks the largest font). */
data class ApiConfig(
    @JvmField val baseUrl: String,
    @JvmField val apiKey: String,
    @JvmField val model: String,
    @JvmField val knownWords: String,
    @JvmField val volumeKeys: Boolean,
    @JvmField val lastUri: String,
    @JvmField val lastPosition: Int,
    @JvmField val charsPerRow: Int,
)

/** Reads and writes the settings in the app's DataStore. */
class ReaderRepository(@JvmField val context: Application) {
    /**
     * The map runs on every emission of the store's data, so any key change yields a new
     * ApiConfig; being a data class, equal snapshots compare equal.
     */
    val configFlow: Flow<ApiConfig> = SettingsStore.dataStore(context).data.map { prefs ->
        ApiConfig(
            prefs[BASE_URL] ?: "",
            prefs[API_KEY] ?: "",
            prefs[MODEL] ?: "",
            prefs[KNOWN_WORDS] ?: "",
            prefs[VOLUME_KEYS] ?: true,
            prefs[LAST_URI] ?: "",
            prefs[LAST_POSITION] ?: 0,
            prefs[CHARS_PER_ROW] ?: 0,
        )
    }

    suspend fun save(baseUrl: String, apiKey: String, model: String, knownWords: String, volumeKeys: Boolean, charsPerRow: Int) {
        // All six writes apply as one edit, and LAST_URI and LAST_POSITION are left as they were.
        SettingsStore.dataStore(context).edit {
            it[BASE_URL] = baseUrl
            it[API_KEY] = apiKey
            it[MODEL] = model
            it[KNOWN_WORDS] = knownWords
            it[VOLUME_KEYS] = volumeKeys
            it[CHARS_PER_ROW] = charsPerRow
        }
    }

    companion object {
        /**
         * These strings are the stored names. Renaming one leaves the old value unread, and the
         * field falls back to its default.
         */
        val BASE_URL = stringPreferencesKey("base_url")
        val API_KEY = stringPreferencesKey("api_key")
        val MODEL = stringPreferencesKey("model")
        val KNOWN_WORDS = stringPreferencesKey("known_words")
        val VOLUME_KEYS = booleanPreferencesKey("volume_keys")
        val LAST_URI = stringPreferencesKey("last_uri")
        val LAST_POSITION = intPreferencesKey("last_position")
        val CHARS_PER_ROW = intPreferencesKey("chars_per_row")
    }
}
