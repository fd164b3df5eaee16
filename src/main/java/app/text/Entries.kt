/*
 * dedupe trims a word list to the first entry per word. locate keeps the words that stand on the
 * page on their own, in order of where they first do.
 */
package app.text

import app.model.Entry

/** The first entry for each word; entries with a blank word are dropped. */
fun dedupe(entries: List<Entry>): List<Entry> {
    // Words are compared untrimmed, so 人民 and " 人民" both survive.
    return entries.filter { it.word.isNotBlank() }.distinctBy { it.word }
}

/** The entries whose word stands on the page outside every longer word of [all], ordered by that first free position. */
fun locate(pageText: String, entries: List<Entry>, all: List<String>): ArrayList<Entry> {
    val found = ArrayList<Pair<Int, Entry>>()
    for (entry in entries) {
        val position = freePosition(pageText, entry.word, all)
        if (position >= 0) found.add(position to entry)
    }
    // sortedBy is stable, so entries found at the same position keep their input order.
    return found.sortedBy { it.first }.mapTo(ArrayList()) { it.second }
}

/** The first occurrence of [word] not inside an occurrence of a longer word of [all], or -1. */
private fun freePosition(pageText: String, word: String, all: List<String>): Int {
    if (word.isEmpty()) return -1
    val longer = all.filter { it.length > word.length }
    var start = pageText.indexOf(word)
    while (start >= 0) {
        val end = start + word.length
        // A longer word covers the occurrence when it starts at or before it and ends at or after it.
        val covered = longer.any { other ->
            (maxOf(0, end - other.length)..start).any { pageText.startsWith(other, it) }
        }
        if (!covered) return start
        start = pageText.indexOf(word, start + 1)
    }
    return -1
}
