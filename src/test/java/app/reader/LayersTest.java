/*
 * Checks the reader's layers, numbered 0 to 3, by pressing volume keys, swiping and reading the
 * screen as printed text. open() saves the known words in the settings before the book arrives by
 * a view intent, and the first page is already laid out with them. One test traces the two pinyin
 * modes. The other traces wrap-around in both directions and the cases where the keys go to the
 * system.
 */
package app.reader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.host.Books;
import app.host.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Screen open(String knownWords) throws Exception {
        Screen screen = Screen.launch(null);
        screen.tap("Настройки");
        screen.type("Известные слова", knownWords);
        screen.tap("Сохранить");
        screen.controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.fromFile(Books.epub(folder.getRoot(), "b.epub", "书", "我们去上海。"))));
        screen.settle();
        return screen;
    }

    @Test
    public void pinyinGoesOverUnknownCharactersOrAllAndTheTextLayerHasNone() throws Exception {
        Screen screen = open("我们");
        assertTrue(screen.print(), screen.print().contains("| 我 们 去 上 海 。"));
        screen.volume(true);
        // Volume up moves from Text to layer 1, whose first mode reads only unknown characters. 我们
        // is known, so only 去, 上 and 海 get readings, and the full stop gets none in either mode.
        assertTrue(screen.print(), screen.print().contains("1 Пиньинь · только неизвестные\n"));
        assertTrue(screen.print(), screen.print().contains("| 我 们 去(qù) 上(shàng) 海(hǎi) 。"));
        screen.swipe(-200);
        assertTrue(screen.print(), screen.print().contains("1 Пиньинь · все иероглифы\n"));
        assertTrue(screen.print(), screen.print().contains("| 我(wǒ) 们(men) 去(qù) 上(shàng) 海(hǎi) 。"));
    }

    @Test
    public void volumeKeysCycleTheLayersBothWaysWhileTheSettingAllows() throws Exception {
        Screen screen = open("");
        screen.volume(false);
        assertTrue("back from Text wraps to Structure", screen.print().contains("3 Структура\n"));
        screen.volume(true);
        assertTrue("forward from Structure wraps to Text", screen.print().contains("0 Текст\n"));
        screen.volume(true);
        screen.volume(true);
        assertTrue(screen.print().contains("2 Справка\n"));
        screen.tap("Настройки");
        // volume() returns whether the app took the press, and false means the system got it.
        assertFalse("no layers outside the reader", screen.volume(true));
        screen.tap("К чтению");
        screen.tap("Настройки");
        screen.toggle();
        screen.tap("Сохранить");
        assertFalse("with the switch off the system takes the keys", screen.volume(true));
        // The refused press changed nothing: the reader is still on layer 2, as it was before the
        // trip to the settings.
        assertTrue(screen.print().contains("2 Справка\n"));
    }
}
