/*
 * Turns a model's text reply into Entry lists. extract cuts the JSON object out of the reply, and
 * items lists the objects of one array in it. entryOf reads the word and explanation, trying
 * fallback keys. filter, groupFor and tagged then select entries by presence on the page, by array
 * key or by kind.
 */
package app.parse

import app.model.Entry
import app.model.EntityKind
import app.model.TaggedEntity
import org.json.JSONObject

/** The JSON object inside a model reply: fences removed, from the first "{" to the last "}". */
fun extract(raw: String): String {
    // Removes fence markers together with any language tag, so "```json\n{"a":1}\n```" leaves the
    // object and its surrounding newlines.
    val text = raw.replace(Regex("```[A-Za-z]*"), "")
    val start = text.indexOf('{')
    // Taking the last '}' keeps nested objects whole and cuts off text after the object.
    val end = text.lastIndexOf('}')
    if (start < 0 || end < start) {
        throw IllegalArgumentException("Ответ модели не JSON")
    }
    return text.substring(start, end + 1)
}

/** The objects of the array [key] of [root]; empty when the array is missing. */
fun items(root: JSONObject, key: String): List<JSONObject> {
    val array = root.optJSONArray(key) ?: return emptyList()
    // Elements that are not objects are skipped instead of failing.
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}

/** The entry of [item] if its word stands on the page; a known word is kept only as an [idiom]. */
fun filter(known: Set<String>, pageText: String, item: JSONObject, idiom: Boolean): Entry? {
    val entry = entryOf(item) ?: return null
    // A plain substring test, so a word found inside a longer word on the page also counts.
    if (!pageText.contains(entry.word)) return null
    if (entry.word in known && !idiom) return null
    return entry
}

/** The entries of every array named in [keys], in key order. */
fun groupFor(root: JSONObject, vararg keys: String): List<Entry> {
    return keys.flatMap { key -> items(root, key).mapNotNull { entryOf(it) } }
}

/** The entries tagged with [kind]. */
fun tagged(items: List<TaggedEntity>, kind: EntityKind): List<Entry> {
    return items.filter { it.kind == kind }.map { it.entry }
}

/** Word from "word" or "hanzi", explanation from "explanation" or "gloss"; null when either is empty. */
private fun entryOf(item: JSONObject): Entry? {
    // optString gives "" for a missing key, so the fallback key is tried. A word of only spaces is
    // not empty, so "hanzi" is skipped; after the trim the word is empty and the item is dropped.
    val word = item.optString("word").ifEmpty { item.optString("hanzi") }.trim()
    val explanation = item.optString("explanation").ifEmpty { item.optString("gloss") }.trim()
    if (word.isEmpty() || explanation.isEmpty()) return null
    return Entry(word, explanation)
}
