/*
 * Pins the reply-parsing rules with small inputs: extract, filter, locate, dedupe and the
 * known-words helpers.
 */
package app.parse

import app.model.Entry
import app.model.KnownWords
import app.text.dedupe
import app.text.locate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun extractFindsTheJsonInAReplyOrRefusesIt() {
        // The JSON is found inside a fenced block that follows prose; text without any JSON throws
        // IllegalArgumentException.
        assertEquals("{\"text\":\"a\"}", extract("Вот:\n```json\n{\"text\":\"a\"}\n```"))
        assertThrows(IllegalArgumentException::class.java) { extract("no json here") }
    }

    @Test
    fun filterKeepsOnlyPageWordsAndExplainsKnownWordsOnlyAsChengyu() {
        val page = "我们一心一意去上海。"
        val known = setOf("我们", "一心一意")
        fun item(word: String) = JSONObject().put("hanzi", word).put("gloss", " note ")
        // The gloss comes back trimmed. filter returns null for a word missing from the page, for
        // a known word unless the last argument is true, and for an item without an explanation.
        assertEquals(Entry("上海", "note"), filter(known, page, item("上海"), false))
        assertNull("not on the page", filter(known, page, item("北京"), false))
        assertNull("a known word", filter(known, page, item("我们"), false))
        assertEquals(Entry("一心一意", "note"), filter(known, page, item("一心一意"), true))
        assertNull("no explanation", filter(known, page, JSONObject().put("word", "上海"), false))
    }

    @Test
    fun locateDropsWordsThatStandOnlyInsideLongerOnesAndOrdersByPosition() {
        val all = listOf("北京大学", "北京", "上海")
        val entries = listOf(Entry("上海", "a"), Entry("北京", "b"), Entry("北京大学", "c"))
        // In the first text 北京 stands only inside 北京大学 and is dropped. In the second it also
        // stands alone at 8, so it stays, placed after 上海 by position.
        assertEquals(listOf("北京大学", "上海"), locate("北京大学在上海", entries, all).map { it.word })
        assertEquals(listOf("北京大学", "上海", "北京"), locate("北京大学在上海和北京", entries, all).map { it.word })
        // dedupe drops the blank word and keeps the first entry for a repeated word.
        assertEquals(listOf(Entry("a", "1")), dedupe(listOf(Entry("a", "1"), Entry(" ", "x"), Entry("a", "2"))))
    }

    @Test
    fun knownWordsSplitOnSeparatorsAndGiveDistinctCharacters() {
        assertEquals(listOf("我们", "他们", "你"), KnownWords.parse("我们, 他们\n我们；你 "))
        assertEquals(listOf("我", "们", "他"), KnownWords.extractCharacters("我们 abc 他们"))
    }
}
