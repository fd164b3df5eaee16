/*
 * Unzips the whole book into memory, then reads META-INF/container.xml for the package path, the
 * package for the title and spine, and each spine chapter for its text. A missing file, a missing
 * package path or a book with no text ends in an IllegalArgumentException.
 */
package app.reader

import app.markup.Document
import app.markup.Element
import app.markup.NodeWalker
import app.markup.TextUtils
import app.model.Book
import kotlinx.coroutines.CoroutineScope
import query.AttributeEquals
import query.ChildrenNamed
import query.Always
import query.Query
import query.Step
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream

/** Reads an EPUB: the container names the package document, whose spine orders the chapters; each chapter's text is read in that order. */
class ParseEpubCoroutine(val bytes: ByteArray) {

    operator fun invoke(scope: CoroutineScope): Book {
        // Every non-directory entry is kept by its full name before any parsing, so later lookups
        // never reread the stream; a repeated name keeps the last entry's bytes.
        val entries = HashMap<String, ByteArray>()
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                if (!entry.isDirectory) entries[entry.name] = zip.readBytes()
            }
        }
        fun parse(path: String): Document = TextUtils.parseDocument(
            BufferedInputStream(ByteArrayInputStream(entries[path] ?: throw IllegalArgumentException("Это не EPUB: нет $path"))),
        )
        val container = parse("META-INF/container.xml")
        val packagePath = first(container, "rootfile")?.getAttribute("full-path") ?: throw IllegalArgumentException("Это не EPUB: нет пакета книги")
        val opf = parse(packagePath)
        // Chapter hrefs are resolved against the package's folder: for OEBPS/content.opf the base
        // is OEBPS/, and for content.opf at the root it is empty.
        val base = packagePath.substringBeforeLast('/', "").let { if (it.isEmpty()) "" else "$it/" }
        val title = first(opf, "dc:title")?.getText()?.trim().orEmpty().ifEmpty { "Книга" }
        // Spine itemrefs are taken in document order and matched to the manifest item with the
        // same id. An itemref with no such item or no href is skipped rather than failing, and any
        // #fragment is cut, so ch1.xhtml#p2 reads ch1.xhtml.
        val texts = select(opf, "itemref").mapNotNull { ref ->
            val item = select(opf, "item", AttributeEquals("id", ref.getAttribute("idref"))).firstOrNull()
            val href = item?.getAttribute("href") ?: return@mapNotNull null
            val chapter = parse(base + href.substringBefore('#'))
            (first(chapter, "body") ?: chapter.getDocumentElement()).getText().trim()
        }.filter { it.isNotEmpty() }
        if (texts.isEmpty()) throw IllegalArgumentException("В книге нет текста")
        return Book(title, texts)
    }

    private fun select(document: Document, name: String, predicate: Step.Predicate = Always()): List<Element> =
        NodeWalker(Query(Step(true, ChildrenNamed(name), predicate)), document).results.filterIsInstance<Element>()

    private fun first(document: Document, name: String) = select(document, name).firstOrNull()
}
