/*
 * Answers chat completion requests over HTTP and remembers recent answers in memory.
 * requestCompletion looks the five inputs up in an access-ordered map. Only on a miss does it run
 * send on the IO dispatcher and store the reply. The lock is not held while the request runs, so
 * two equal calls at the same time both send. send posts a JSON body, takes the first choice's
 * message content from the reply, and turns HTTP errors or empty content into IOException.
 */
package app.llm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Sends chat completion requests and keeps the last [capacity] answers, so a repeated request is not sent again. */
class ResponseCache(private val capacity: Int) {
    /** Answers keyed by all five inputs, in access order, so the least recently used is dropped first. */
    private val answers = object : LinkedHashMap<List<String>, String>(16, 0.75f, true) {
        // Runs after each put. With capacity 2, putting A and B, reading A and then putting C
        // drops B. With capacity 0 every answer is dropped as soon as it is stored.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<List<String>, String>?) = size > capacity
    }

    /** Returns the reply of [model] to the [system] and [user] messages; failures throw and are not cached. */
    suspend fun requestCompletion(baseUrl: String, apiKey: String, model: String, system: String, user: String): String {
        val key = listOf(baseUrl, apiKey, model, system, user)
        // Even the lookup takes the lock, because a get in access order moves the entry and so
        // changes the map.
        synchronized(answers) { answers[key] }?.let { return it }
        val answer = withContext(Dispatchers.IO) { send(baseUrl, apiKey, model, system, user) }
        synchronized(answers) { answers[key] = answer }
        return answer
    }

    private fun send(baseUrl: String, apiKey: String, model: String, system: String, user: String): String {
        val messages = JSONArray()
            .put(JSONObject().put("role", "system").put("content", system))
            .put(JSONObject().put("role", "user").put("content", user))
        val body = JSONObject().put("model", model).put("messages", messages).toString()
        // The trailing slash is trimmed first, so a base ending in "/v1/" and one ending in "/v1"
        // both reach "/v1/chat/completions".
        val connection = URL(baseUrl.trimEnd('/') + "/chat/completions").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 30_000
            connection.readTimeout = 120_000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("Authorization", "Bearer $apiKey")
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            // Reading the status waits for the server's reply to the body written above.
            val status = connection.responseCode
            if (status >= 400) {
                val text = connection.errorStream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
                // The server's own message is preferred: {"error":{"message":"..."}}.
                val message = runCatching { JSONObject(text).getJSONObject("error").getString("message") }.getOrNull()
                    ?: text.trim().ifEmpty { connection.responseMessage.orEmpty() }
                throw IOException("Ошибка модели (HTTP $status): $message")
            }
            val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            val content = runCatching {
                val message = JSONObject(text).getJSONArray("choices").getJSONObject(0).getJSONObject("message")
                // A JSON null content, a missing field or a reply that is not JSON all end as null
                // here, and so as the IOException below.
                if (message.isNull("content")) null else message.getString("content")
            }.getOrNull()
            if (content.isNullOrBlank()) {
                throw IOException("Пустой ответ модели")
            }
            return content
        } finally {
            connection.disconnect()
        }
    }
}
