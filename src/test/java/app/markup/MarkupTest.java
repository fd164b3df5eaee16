/*
 * Pins TextUtils and the markup classes to concrete expected outputs. The tests cover parsing in
 * several encodings and through a read that fails once, and a write-and-reparse round trip of text
 * that holds a CDATA end. They also cover NodeWalker queries, focus search through delegates, word
 * deletion with space widening, the handwriting fallback, chunking and sentence splitting.
 */
package app.markup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.PointF;
import android.view.inputmethod.InsertGesture;

import app.model.Sentence;
import app.model.SentenceWord;

import focus.FocusState;

import input.DeleteAroundCommand;
import input.InsertTextCommand;
import input.SelectCommand;
import input.TextCommand;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import node.CompositeNode;
import node.FocusNode;
import node.LayoutNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import query.AllChildren;
import query.Always;
import query.AttributeEquals;
import query.ChildrenNamed;
import query.Query;
import query.Step;

import support.CommandBatch;

import text.RichText;

import ui.ElementNode;

@RunWith(RobolectricTestRunner.class)
public class MarkupTest {

    private static Document parse(byte[] bytes) throws Exception {
        return TextUtils.parseDocument(new BufferedInputStream(new ByteArrayInputStream(bytes)));
    }

    private static String text(byte[] bytes) throws Exception {
        return parse(bytes).getDocumentElement().getText();
    }

    @Test
    public void parseDocumentReadsEachEncoding() throws Exception {
        // The expected text shows that the BOM and the comment add nothing and that the entity and
        // the CDATA section come through as literal characters. Two line breaks separate the
        // paragraph's text from x.
        assertEquals("书&<i>\n\nx", text("\uFEFF<?xml version=\"1.0\"?><r><p id='1'>书&amp;<![CDATA[<i>]]></p><br/>x<!-- c --></r>"
                .getBytes(StandardCharsets.UTF_8)));
        // Java's UTF_16 charset writes a byte order mark and the prolog names UTF-16. In the
        // ISO-8859-1 case é is a single byte.
        assertEquals("书", text("<?xml version=\"1.0\" encoding=\"UTF-16\"?><r>书</r>".getBytes(StandardCharsets.UTF_16)));
        byte[] latin1 = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><r>caf\u00e9</r>".getBytes(StandardCharsets.ISO_8859_1);
        assertEquals("café", text(latin1));
        // a read that fails once, past the stream's first buffer, is retried from the start
        String longText = "x".repeat(20000);
        InputStream failingOnce = new FilterInputStream(new ByteArrayInputStream(("<r>" + longText + "</r>").getBytes(StandardCharsets.UTF_8))) {
            boolean failed;

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // The document is 3 + 20000 + 4 = 20007 bytes, so the one failure hits the first
                // read made after more than 10007 bytes have been consumed.
                if (!failed && in.available() < 10000) {
                    failed = true;
                    throw new IOException("read failed");
                }
                return super.read(b, off, len);
            }
        };
        assertEquals(longText, TextUtils.parseDocument(new BufferedInputStream(failingOnce)).getDocumentElement().getText());
        assertThrows(MarkupParseException.class, () -> parse("<a><b></a>".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void longTextWithTheCdataEndIsWrittenAsWellFormedMarkup() throws Exception {
        // The text holds ]]>, markup-like characters and 50 multi-byte characters; writing it and
        // parsing it again must return it unchanged.
        String text = "a]]>b<c>" + "书".repeat(50);
        Element root = new Element("r");
        root.appendChild(new TextNode(text));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputStreamWriter out = new OutputStreamWriter(bytes, StandardCharsets.UTF_8);
        root.writeXml(out);
        out.flush();
        assertEquals(text, text(bytes.toByteArray()));
    }

    private static List<String> select(Document doc, Step... steps) throws Exception {
        List<String> ids = new ArrayList<>();
        for (Object element : new NodeWalker(new Query(steps), doc).results) {
            String id = ((Element) element).getAttribute("id");
            ids.add(id == null ? ((Element) element).tagName : id);
        }
        return ids;
    }

    @Test
    public void walkerSelectsByNameAndAttribute() throws Exception {
        Document doc = parse(("<r><a id='1' k='x'><a id='2'/></a><b><a id='3' k='x'/></b><a id='4'/></r>")
                .getBytes(StandardCharsets.UTF_8));
        Step root = new Step(false, new ChildrenNamed("r"), new Always());
        // A Step whose first argument is true matches at any depth, giving 1, 2, 3 and 4,
        // including the nested 2 and the 3 under b. With false, only direct children match, so
        // after the root step only 1 and 4 are found.
        assertEquals(List.of("1", "2", "3", "4"), select(doc, new Step(true, new ChildrenNamed("a"), new Always())));
        assertEquals(List.of("1", "4"), select(doc, root, new Step(false, new ChildrenNamed("a"), new Always())));
        assertEquals(List.of("1", "3"), select(doc, new Step(true, new ChildrenNamed("a"), new AttributeEquals("k", "x"))));
        assertEquals(List.of("r", "1", "2", "b", "3", "4"), select(doc, new Step(true, new AllChildren(), new Always())));
    }

    @Test
    public void focusSearchFindsTheFirstFocusNodeThroughDelegates() {
        FocusNode inDelegate = new FocusNode(8, null, false);
        FocusNode later = new FocusNode(8, null, true);
        // outer has two delegates with bit 8, a plain node and a composite that delegates to inDelegate
        CompositeNode inner = new CompositeNode(8, null, inDelegate);
        CompositeNode outer = new CompositeNode(8, later, new ElementNode(8, new ElementNode(2, inner)));
        LayoutNode layout = new LayoutNode(new ElementNode(1, outer), null);

        // createFocusState is expected to target inDelegate, the first FocusNode reached through
        // outer's delegates, even though its flag is false. findFocusableNode skips it and returns
        // later, and finds nothing when the only FocusNode has false.
        FocusState state = TextUtils.createFocusState(layout, true);
        assertSame(inDelegate, state.target);
        assertSame(layout, state.layoutNode);
        assertNotNull(state.properties);

        assertSame(later, TextUtils.findFocusableNode(layout));
        assertNull(TextUtils.findFocusableNode(new LayoutNode(new FocusNode(8, new ElementNode(1, null), false), null)));
    }

    private static CommandBatch deleted(String text, int start, int end, boolean widen) {
        List<Object> sent = new ArrayList<>();
        // The range is packed with start in the high 32 bits and end in the low ones: 7 and 12
        // become (7 << 32) | 12.
        TextUtils.selectWordAt((long) start << 32 | end, new RichText(text), widen, sent::add);
        assertEquals(1, sent.size());
        return (CommandBatch) sent.get(0);
    }

    private static CommandBatch batch(int start, int end) {
        // The expected commands put the cursor at end and delete end - start characters before it,
        // so batch(7, 12) deletes 5.
        return new CommandBatch(new TextCommand[] {new SelectCommand(end, end), new DeleteAroundCommand(end - start, 0)});
    }

    @Test
    public void selectWordAtDeletesTheRangeWidenedOverOneSideOfSpaces() {
        assertEquals(batch(7, 12), deleted("hello  world .", 7, 12, false));
        // preceding spaces before punctuation, the text end, or a space (only that side)
        assertEquals(batch(1, 4), deleted("a  b.", 3, 4, true));
        // "b" has a space on both sides; only the preceding one is taken, which gives 1 to 3.
        assertEquals(batch(1, 3), deleted("a b c", 2, 3, true));
        assertEquals(batch(0, 3), deleted("  x", 2, 3, true));
        // following spaces after the text start, up to the text end
        assertEquals(batch(0, 7), deleted("hello  world", 0, 5, true));
        assertEquals(batch(0, 3), deleted("x  ", 0, 1, true));
        // spaces on neither side qualify
        assertEquals(batch(2, 3), deleted("a bc", 2, 3, true));

        List<Object> sent = new ArrayList<>();
        InsertGesture.Builder gesture = new InsertGesture.Builder().setTextToInsert("x").setInsertionPoint(new PointF(1, 2));
        // Without fallback text the gesture yields 3 and sends nothing. With fallback text "fb" it
        // yields 5 and sends one InsertTextCommand("fb", 1).
        assertEquals(3, TextUtils.handleHandwritingFallback(gesture.build(), sent::add));
        assertEquals(List.of(), sent);
        assertEquals(5, TextUtils.handleHandwritingFallback(gesture.setFallbackText("fb").build(), sent::add));
        assertEquals(List.of(new InsertTextCommand("fb", 1)), sent);
    }

    @Test
    public void chunkAndSplitFollowTheirRules() {
        List<Object> asked = new ArrayList<>();
        O1.c_2 pinyin = c -> {
            asked.add(c);
            return "p" + c;
        };
        // A line break ends a chunk, and offsets count from the start of the whole string, so c is
        // at 3 after the break. Latin letters get empty pinyin without consulting the function, so
        // asked stays empty.
        assertEquals(List.of(List.of(new SentenceWord(0, "a", ""), new SentenceWord(1, "b", "")),
                        List.of(new SentenceWord(3, "c", ""), new SentenceWord(4, "d", "")), List.of(new SentenceWord(5, "e", ""))),
                TextUtils.chunkWithPinyin("ab\ncde", 2, pinyin));
        assertEquals(List.of(), asked);
        // size 0 counts as 1; spaces, tabs and a second line break make no chunk of their own
        assertEquals(List.of(List.of(new SentenceWord(0, "书", "p书")), List.of(new SentenceWord(2, "a", "")),
                        List.of(new SentenceWord(6, "们", "p们"))),
                TextUtils.chunkWithPinyin("书 a\r\n\t们", 0, pinyin));
        assertEquals(List.of("书", "们"), asked);

        // Sentences end after 。 and are trimmed. A last sentence without 。 is kept with false, and
        // trailing whitespace gives no empty sentence.
        assertEquals(List.of(new Sentence("你好。", true), new Sentence("我很好。", true), new Sentence("再见", false)),
                TextUtils.splitSentences(" 你好。 我很好。 再见 "));
        assertEquals(List.of(new Sentence("你好。", true)), TextUtils.splitSentences("你好。 \n "));
    }
}
