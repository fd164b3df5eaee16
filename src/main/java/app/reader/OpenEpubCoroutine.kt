/*
 * Opens an EPUB from a content URI and makes it the reader's current book. The raw bytes are read
 * and parsed on the IO dispatcher, then the parsed texts are joined, split into sentences and
 * paged. A saved position is restored only when it belongs to the same URI, and all per-book
 * view-model state, caches and running jobs are reset. Reading is resumed and the final position
 * is written back to the preferences DataStore. Any non-cancellation failure ends as a message in
 * pendingAlert.
 */
package app.reader

import android.app.Application
import android.net.Uri

import androidx.datastore.preferences.core.edit

import app.markup.TextUtils
import app.data.SaveProgressCoroutine
import app.data.SettingsStore
import app.model.ReaderStatus
import app.model.ReaderTheme
import app.model.TextMode
import kotlinx.coroutines.flow.first

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads and parses the EPUB behind [uri], resets the reader state and saves the restored position. */
class OpenEpubCoroutine(
    val viewModel: ReaderViewModel,
    val uri: Uri,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This progress text stays visible until the reset clears it on success, or a failure
        // message replaces it.
        viewModel.pendingAlert.value = "Открываю…"
        try {
            val bytes = withContext(Dispatchers.IO) { ReadUriBytesCoroutine(viewModel, uri).invoke(this) }
            val document = withContext(Dispatchers.IO) { ParseEpubCoroutine(bytes).invoke(this) }
            // The position state object is captured here and written once the saved settings have
            // been read.
            val position = viewModel.pageIndex
            viewModel.book.value = document
            val paragraphs = TextUtils.splitSentences(document.texts.joinToString("\n"))
            viewModel.fallbackValue = paragraphs
            viewModel.pages.value = R1.a_2.P(paragraphs)
            val settings = viewModel.repository.configFlow.first()
            // The saved position only applies to the same book.
            val start = if (settings.lastUri == uri.toString()) settings.lastPosition else 0
            // A negative saved position is clamped, so a stored -1 opens the book at position 0.
            position.value = if (start >= 0) start else 0
            viewModel.modeState.value = ReaderTheme.TEXT
            viewModel.readingStyleState.value = TextMode.NONE
            viewModel.showStructureState.value = false
            viewModel.statusState.value = ReaderStatus.UNKNOWN
            viewModel.lastPageKey = ""
            viewModel.resultCache.clear()
            viewModel.cancelJobs()
            viewModel.cachedResults.clear()
            viewModel.pendingKey = ""
            viewModel.literalResultState.value = null
            viewModel.retellingResultState.value = null
            viewModel.alertState.value = AlertState.None
            viewModel.panelState.value = PanelState.Hidden
            viewModel.pendingAlert.value = null
            viewModel.continueReading()
            val repository = viewModel.repository
            val uriString = uri.toString()
            // This is read after continueReading has run, so the value persisted is whatever that
            // call leaves in the position state.
            val savedPosition = position.value
            // The edit call assumes the repository's context is the Application, since the cast
            // throws otherwise.
            SettingsStore.dataStore(repository.context as Application).edit { preferences ->
                SaveProgressCoroutine(uriString, savedPosition).invoke(preferences)
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled opening is never reported as a failure.
            throw e
        } catch (e: Exception) {
            viewModel.pendingAlert.value = e.message ?: "Не удалось открыть EPUB"
        }
    }
}
