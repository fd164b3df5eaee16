/*
 * Plain data types for the reader: explained entries, per-page analysis results, page spans for
 * entities and sentence roles, layer and mode enums, and sentence, cell and book records.
 * KnownWords splits the settings text on whitespace, commas, enumeration commas and semicolons, so
 * "你好, 世界、你好" gives [你好, 世界]. It also collects the distinct Chinese code points of a text in
 * first-seen order, keeping characters above U+FFFF whole.
 */
package app.model

/** A word of the page with its explanation: a word or chengyu note, or a name, place or term. */
data class Entry(@JvmField val word: String, @JvmField val explanation: String)

/** Words and chengyu of one page, each with its explanation. */
data class WordAnalysis(@JvmField val words: List<Entry>, @JvmField val idioms: List<Entry>)

/** Names, places and terms of one page. */
data class EntityAnalysis(@JvmField val names: ArrayList<Entry>, @JvmField val places: ArrayList<Entry>, @JvmField val terms: ArrayList<Entry>)

/**
 * The kind carried by TaggedEntity and EntitySpan.
 */
enum class EntityKind { NAME, PLACE, TERM }

/** An entry that the model tagged with its kind in an "items" array. */
data class TaggedEntity(val kind: EntityKind, val entry: Entry)

/** Page positions [start, end) of a name, place or term. */
data class EntitySpan(@JvmField val start: Int, @JvmField val end: Int, @JvmField val kind: EntityKind)

/** The order of the roles is the order of the legend. */
enum class SentenceRole { SUBJECT, TIME, PLACE, VERB, OBJECT }

/** A role and the text that the model gave for it. */
data class PartSpan(val role: SentenceRole, val text: String)

/**
 * A sentence's text with the role texts given for it, in list order.
 */
data class SentenceParts(val text: String, val parts: List<PartSpan>)

/** Page positions [start, end) of a sentence role. */
data class RoleSpan(@JvmField val start: Int, @JvmField val end: Int, @JvmField val role: SentenceRole)

/** Which characters get pinyin in the Pinyin layer. */
enum class ReaderStatus { UNKNOWN, ALL }

/** The reader's layers, in the order the volume keys cycle them. */
enum class ReaderTheme { TEXT, PINYIN, ASSIST, STRUCTURE }

/** What the Reference layer shows. */
enum class TextMode(val title: String) {
    NONE("Без справки"),
    WORDS("Слова"),
    CHENGYU("Чэнъюи"),
    REFERENCE("Имена, места, термины"),
    LITERAL("Подстрочник"),
    RETELLING("Пересказ"),
}

/** A sentence of the book; [isFunction] is true when it ends with "。". */
data class Sentence(@JvmField val text: String, val isFunction: Boolean) {
    /**
     * Only the text, so a Sentence turned into a string reads as the sentence itself.
     */
    override fun toString() = text
}

/** One cell of a line: the character at [offset] of the page and its pinyin. */
data class SentenceWord(@JvmField val offset: Int, @JvmField val hanzi: String, @JvmField val pinyin: String)

/** An opened EPUB: its title and the text of each chapter in spine order. */
data class Book(@JvmField val title: String, @JvmField val texts: List<String>)

/** The known words, as typed in the settings. */
object KnownWords {
    /** The words, split on line breaks, spaces and commas, without blanks or repeats. */
    @JvmStatic
    fun parse(text: String): List<String> = text.split(Regex("[\\s,，、;；]+")).filter { it.isNotEmpty() }.distinct()

    /** The distinct Chinese characters of [text], in order. */
    @JvmStatic
    fun extractCharacters(text: String): List<String> =
        text.codePoints().filter { reading.ChineseChars.isChinese(it) }.toArray().map { String(Character.toChars(it)) }.distinct()
}
