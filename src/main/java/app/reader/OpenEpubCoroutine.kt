package app.reader

import android.app.Application
import android.net.Uri

import androidx.datastore.preferences.core.edit

import app.data.ReaderSettings
import app.data.SaveProgressCoroutine
import app.data.SettingsStore
import app.model.ContentKind
import app.model.DetectionState
import app.model.RequestMode
import app.text.TextSplitter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads and parses the EPUB behind [uri], resets the reader state and saves the restored position. */
class OpenEpubCoroutine(
    val viewModel: ReaderViewModel,
    val uri: Uri,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.statusMessage.value = "Открываю…"
        try {
            // Reading and parsing run on the IO dispatcher. No reader state changes before both
            // succeed, so a failure only sets the status message.
            val bytes = withContext(Dispatchers.IO) { ReadUriBytesCoroutine(viewModel, uri).invoke(this) }
            val document = withContext(Dispatchers.IO) { ParseEpubCoroutine(bytes).invoke(this) }
            val position = viewModel.position
            viewModel.document.value = document
            val paragraphs = TextSplitter.split(document.texts.joinToString("\n"))
            viewModel.paragraphs = paragraphs
            viewModel.paragraphItems.value = R1.a_2.P(paragraphs)
            val settings = viewModel.settingsState.flow.value as ReaderSettings
            // The saved position only applies to the same book.
            val start = if (settings.lastUri == uri.toString()) settings.lastPosition else 0
            // A negative saved position is clamped to 0.
            position.value = if (start >= 0) start else 0
            viewModel.contentKind.value = ContentKind.TEXT
            viewModel.mode.value = RequestMode.NONE
            viewModel.expanded.value = false
            viewModel.detection.value = DetectionState.UNKNOWN
            // Everything tied to the previous book is reset, so no query, stored text or pending
            // request carries over.
            viewModel.overlapCarryText = ""
            viewModel.storedTextById.clear()
            viewModel.resetState()
            viewModel.sessionEntries.clear()
            viewModel.currentQuery = ""
            viewModel.activeItem.value = null
            viewModel.pendingItem.value = null
            viewModel.requestState.value = RequestIdle
            viewModel.panelState.value = IdlePanel
            viewModel.statusMessage.value = null
            viewModel.screen.value = Screen.READER
            val repository = viewModel.repository
            val uriString = uri.toString()
            // The clamped position is captured here and saved for this URI, so reopening the same
            // book restores it.
            val savedPosition = position.value
            SettingsStore.dataStore(repository.context as Application).edit { preferences ->
                SaveProgressCoroutine(uriString, savedPosition).invoke(preferences)
            }
        } catch (e: Exception) {
            // Read, parse and save failures all end up in the status message; a null message falls
            // back to the fixed text.
            viewModel.statusMessage.value = e.message ?: "Не удалось открыть EPUB"
        }
    }
}
