/*
 * Runs save first and closeSettings only after save returns, so settings close once the values are
 * written; if save throws, settings stay open.
 */
package app.reader

import kotlinx.coroutines.CoroutineScope

/** Saves the settings screen's values through the repository, then leaves settings. */
class SaveSettingsCoroutine(
    val viewModel: ReaderViewModel,
    val baseUrl: String,
    val apiKey: String,
    val model: String,
    val knownWords: String,
    val volumeKeys: Boolean,
    val charsPerRow: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.save(baseUrl, apiKey, model, knownWords, volumeKeys, charsPerRow)
        viewModel.closeSettings()
    }
}
