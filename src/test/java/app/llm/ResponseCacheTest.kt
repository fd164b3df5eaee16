/*
 * Tests ResponseCache against a local ChatModelServer that accepts key "key" and model "m" and
 * counts the requests that reach it, so each cache hit leaves the count unchanged. ask varies only
 * the page and, when given, the key.
 */
package app.llm

import kotlinx.coroutines.runBlocking
import llm.ChatModelServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseCacheTest {
    private val server = ChatModelServer.start("key", "m")
    private val literal = "This is a подстрочный перевод.\nReturn JSON only:\n{\"text\":\"...\"}"

    @After
    fun stop() = server.stop()

    private fun ask(cache: ResponseCache, page: String, key: String = "key") =
        runBlocking { cache.requestCompletion(server.baseUrl(), key, "m", literal, "Страница:\n$page") }

    @Test
    fun repeatedRequestsAreAnsweredFromTheLastAnswersOnly() {
        // With capacity 2: 一 and 二 miss (1, 2) and 一 hits. 三 then misses (3) and evicts 二, the
        // least recently used. 一 hits again, and 二 misses (4).
        val cache = ResponseCache(2)
        assertTrue(ask(cache, "一").contains("yī"))
        ask(cache, "二")
        ask(cache, "一")
        assertEquals("both answers kept", 2, server.requests())
        ask(cache, "三")
        ask(cache, "一")
        assertEquals(3, server.requests())
        ask(cache, "二")
        assertEquals("the least recently used was dropped", 4, server.requests())
    }

    @Test
    fun failuresGiveTheServersMessageAndAreNotKept() {
        val cache = ResponseCache(15)
        val error = assertThrows(Exception::class.java) { ask(cache, "一", "wrong") }
        assertEquals("Ошибка модели (HTTP 401): invalid api key", error.message)
        // Failures are not kept, so the same wrong-key request reaches the server again, for 2
        // requests in all.
        assertThrows(Exception::class.java) { ask(cache, "一", "wrong") }
        assertEquals(2, server.requests())
    }
}
