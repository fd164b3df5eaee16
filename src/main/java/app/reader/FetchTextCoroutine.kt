package app.reader

import app.settings.ApiConfig
import app.model.TextMode

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Requests the text for [pageText], stores it and updates the request state while the same page and mode are current. */
class FetchTextCoroutine(
    val viewModel: ReaderViewModel,
    val config: ApiConfig,
    val pageText: String,
    val expectedMode: TextMode,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val translated = viewModel.translatePage(config, pageText, expectedMode)
            // If the scope was cancelled while translating, the result is dropped and not stored.
            if (!scope.isActive) return
            viewModel.storeResult(pageText, expectedMode, translated)
            // The result is always stored, but the state changes only if the same page and mode
            // are still current, so a stale reply cannot override a newer request.
            if (viewModel.currentPageText() == pageText && viewModel.readingStyleState.value == expectedMode) {
                viewModel.alertState.value = AlertState.None
            }
        } catch (ce: CancellationException) {
            // Rethrown so cancellation is never reported as a request failure.
            throw ce
        } catch (e: Exception) {
            if (viewModel.currentPageText() == pageText && viewModel.readingStyleState.value == expectedMode) {
                viewModel.alertState.value = AlertState.Message(e.message ?: "Ошибка запроса")
            }
        }
    }
}
