package app.reader

import android.app.Application
import android.net.Uri

import kotlinx.coroutines.CoroutineScope

/** Reads the whole content behind [uri] through the application's content resolver. */
class ReadUriBytesCoroutine(
    val viewModel: ReaderViewModel,
    val uri: Uri,
) {

    operator fun invoke(scope: CoroutineScope): ByteArray {
        // A null stream becomes IllegalArgumentException. use closes the stream even if the read
        // throws, and the whole content is held in memory.
        return viewModel.getApplication<Application>().contentResolver.openInputStream(uri)?.use { input ->
            input.readBytes()
        } ?: throw IllegalArgumentException("Файл недоступен")
    }
}
