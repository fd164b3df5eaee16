/*
 * Builds a minimal EPUB on disk for tests. epub writes the mimetype entry first, then
 * container.xml pointing at OEBPS/content.opf, then one XHTML page per chapter. The package
 * document comes last, because the chapter loop must first fill its manifest and spine. put stores
 * each entry as UTF-8 text.
 */
package app.host;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Writes small EPUB files for the tests: a container, a package document with a spine, and one XHTML page per chapter. */
public final class Books {
    private Books() {
    }

    /**
     * Chapters are numbered from 1, so the varargs element at index 0 becomes text/c1.xhtml with
     * item id c1. An existing file of the same name in dir is overwritten.
     */
    public static File epub(File dir, String name, String title, String... chapters) throws IOException {
        File file = new File(dir, name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            put(zip, "mimetype", "application/epub+zip");
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            StringBuilder manifest = new StringBuilder();
            StringBuilder spine = new StringBuilder();
            // The spine lists the chapters in reading order, the manifest in reverse, so order comes from the spine.
            for (int i = chapters.length; i >= 1; i--) {
                manifest.append("<item id=\"c").append(i).append("\" href=\"text/c").append(i).append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
            }
            // With two chapters the manifest ends up c2, c1, while this loop writes the spine c1,
            // c2 and the pages c1.xhtml, c2.xhtml.
            for (int i = 1; i <= chapters.length; i++) {
                spine.append("<itemref idref=\"c").append(i).append("\"/>");
                // Each page's title is 第i章 and its body is one paragraph. The chapter text goes in
                // as markup, so any tags in it become part of the page.
                put(zip, "OEBPS/text/c" + i + ".xhtml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\">"
                        + "<head><title>第" + i + "章</title></head><body><p>" + chapters[i - 1] + "</p></body></html>");
            }
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + title + "</dc:title></metadata>"
                    + "<manifest>" + manifest + "</manifest><spine>" + spine + "</spine></package>");
        }
        return file;
    }

    private static void put(ZipOutputStream zip, String path, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(path));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
