/*
 * Checks the settings screen: what typing, revealing the key and Готово print, and that only
 * Сохранить keeps values. It also checks that the chars-per-row slider reaches the reader. Kept
 * values are checked by destroying the activity and launching a new one within the same test.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.host.Books;
import app.host.Screen;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedValuesSurviveARestartAndBackDoesNotSave() {
        Screen screen = Screen.launch(null);
        screen.tap("Настройки");
        screen.type("Base URL", "http://127.0.0.1:9/v1");
        screen.type("API-ключ", "secret");
        assertEquals("[API-ключ: ••••••]", screen.print().lines().filter(l -> l.startsWith("[API")).findFirst().get());
        screen.tap("Показать ключ");
        assertTrue(screen.print().contains("[API-ключ: secret]"));
        screen.type("Модель", "m1");
        // Commas and spaces both separate entries. After Готово the list holds one word per line
        // with the duplicate 我们 dropped. 我们 and 他们 share 们, so 2 words hold 3 distinct characters.
        screen.type("Известные слова", "我们, 他们 我们");
        screen.tap("Готово");
        assertTrue(screen.print().contains("[Известные слова — по одному в строке: 我们\n他们]"));
        assertTrue(screen.print().contains("Слов: 2. Иероглифов: 3.\n我们他\n"));
        screen.button("Сохранить").performClick();
        screen.settle();
        assertTrue("saving returns home", screen.print().startsWith("Откройте книгу"));
        screen.tap("Настройки");
        screen.type("Модель", "not saved");
        // К чтению leaves without saving, so the model typed after the save must not survive the
        // restart.
        screen.tap("К чтению");
        screen.controller.pause().stop().destroy();

        Screen again = Screen.launch(null);
        again.tap("Настройки");
        String settings = again.print();
        assertTrue(settings, settings.contains("[Base URL — https://api.openai.com/v1: http://127.0.0.1:9/v1]"));
        assertTrue(settings, settings.contains("[API-ключ: ••••••]") && settings.contains("[Модель — gpt-4o-mini: m1]"));
        assertTrue(settings, settings.contains("<switch on>"));
    }

    @Test
    public void charsPerRowReachTheReaderAndWithoutBaseUrlTheReferenceLayerAsksForSettings() throws Exception {
        File book = Books.epub(folder.getRoot(), "b.epub", "书", "我们现在去上海。他们今天在学校吃午饭。");
        Screen screen = Screen.launch(book);
        // Six characters per row by default. After slide(2) the label reads 8, and once saved a
        // row holds all eight of 我们现在去上海。
        assertTrue(screen.print(), screen.print().contains("| 我 们 现 在 去 上\n"));
        screen.tap("Настройки");
        screen.slide(2);
        assertTrue(screen.print(), screen.print().contains("Символов в строке: 8\n"));
        screen.tap("Сохранить");
        assertTrue("the reader takes the saved chars per row", screen.print().contains("| 我 们 现 在 去 上 海 。\n"));
        screen.volume(true);
        screen.volume(true);
        screen.swipe(-200);
        // Nothing was typed into Base URL or Model in this launch, so the reference card asks for
        // them instead of showing results.
        assertTrue(screen.print(), screen.print().contains("Укажите base URL и модель в настройках."));
    }
}
