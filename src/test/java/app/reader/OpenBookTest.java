/*
 * Opens an EPUB by view intent, through the document picker and from a file that is not an EPUB,
 * and checks the printed screen each time. book() writes a two-chapter book that the reader shows
 * as three pages. The tests trace saving and restoring the page across a restart, the limits of
 * paging by buttons and swipes, the picker's intent, and the error that keeps the home screen.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.host.Books;
import app.host.Screen;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenBookTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File book() throws Exception {
        return Books.epub(folder.getRoot(), "book.epub", "小书", "王小明在北京大学学习历史。他们今天在学校吃午饭。", "我们现在去上海。一心一意！你好吗？我很好。");
    }

    @Test
    public void viewIntentOpensTheBookAndASecondLaunchReturnsToTheSavedPage() throws Exception {
        File book = book();
        Screen screen = Screen.launch(book);
        String first = screen.print();
        assertTrue(first, first.startsWith("小书\n0 Текст\n"));
        assertTrue(first, first.contains("| 王 小 明 在 北 京\n") && first.contains("1 / 3"));
        screen.tap("Вперёд");
        screen.tap("Вперёд");
        assertTrue(screen.print().contains("3 / 3"));
        ReaderViewModel model = new ViewModelProvider(screen.activity).get(ReaderViewModel.class);
        // lastPosition counts from 0, so page 3 of 3 is saved as 2. Waiting for it before the
        // activity is destroyed lets the relaunch find it.
        assertTrue("the position is saved", screen.await(() -> model.configState.getValue().lastPosition == 2));
        screen.controller.pause().stop().destroy();

        Screen again = Screen.launch(book);
        assertTrue(again.print(), again.print().contains("3 / 3"));
    }

    @Test
    public void pagingTurnsWithinTheBookAndStopsAtTheEnds() throws Exception {
        Screen screen = Screen.launch(book());
        assertFalse(screen.button("Назад").isEnabled());
        screen.tap("Вперёд");
        String second = screen.print();
        assertTrue(second, second.contains("2 / 3") && second.contains("| 他 们 今 天 在 学\n"));
        screen.swipe(-200);
        assertTrue(screen.print().contains("3 / 3"));
        assertFalse(screen.button("Вперёд").isEnabled());
        // A drag of 30 turns nothing, while 200 turns one page back. With Назад after it, the
        // reader returns from page 3 to page 1.
        screen.swipe(30);
        assertTrue("a short drag does nothing", screen.print().contains("3 / 3"));
        screen.swipe(200);
        screen.tap("Назад");
        assertTrue(screen.print().contains("1 / 3"));
    }

    @Test
    public void pickerOpensTheChosenBook() throws Exception {
        File book = book();
        Screen screen = Screen.launch(null);
        screen.tap("Открыть книгу");
        // peek reads the intent passed to startActivityForResult without taking it off
        // Robolectric's record.
        Intent picker = shadowOf(screen.activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals(Arrays.asList("application/epub+zip", "application/octet-stream"), Arrays.asList(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
        screen.pick(book);
        assertTrue(screen.print(), screen.print().startsWith("小书\n0 Текст\n"));
    }

    @Test
    public void aFileThatIsNotAnEpubLeavesTheHomeScreenWithTheError() throws Exception {
        File text = folder.newFile("notes.epub");
        // The name ends in .epub but the bytes are plain text, so the reader fails on the missing
        // META-INF/container.xml, which every EPUB container must hold.
        Files.write(text.toPath(), "просто текст".getBytes(StandardCharsets.UTF_8));
        Screen screen = Screen.launch(text);
        // The whole print is compared. The error stands where the home screen otherwise starts
        // with Откройте книгу, and nothing of the reader appears.
        assertEquals("Это не EPUB: нет META-INF/container.xml\n(Открыть книгу)\n(Настройки)\n", screen.print());
    }
}
