package app.reader

import app.data.ReaderSettings
import app.model.RequestMode

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Requests the text for [bookId], stores it and updates the request state while the same book and mode are current. */
class FetchTextCoroutine(
    val viewModel: ReaderViewModel,
    val request: ReaderSettings,
    val bookId: String,
    val expectedMode: RequestMode,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val translated = ReaderViewModel.translatePage(viewModel, request, bookId, expectedMode)
            // If the scope was cancelled while translating, the result is dropped and not stored.
            if (!scope.isActive) return
            ReaderViewModel.storeResult(viewModel, bookId, expectedMode, translated)
            // The result is always stored, but the state changes only if the same book and mode
            // are still current, so a stale reply cannot override a newer request.
            if (viewModel.currentBookId() == bookId && viewModel.mode.value == expectedMode) {
                viewModel.requestState.value = RequestIdle
            }
        } catch (ce: CancellationException) {
            // Rethrown so cancellation is never reported as a request failure.
            throw ce
        } catch (e: Exception) {
            if (viewModel.currentBookId() == bookId && viewModel.mode.value == expectedMode) {
                viewModel.requestState.value = RequestFailed(e.message ?: "Ошибка запроса")
            }
        }
    }
}
