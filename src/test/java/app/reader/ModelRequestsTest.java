/*
 * Runs the reference and structure layers against a local chat model server and reads cards from
 * the printed screen. Before each test the server starts and the settings get its URL, a key, the
 * model and the known word 他们. A two-chapter book then opens, and the server stops after the test.
 * The tests trace the order of the reference cards, tints shared by cards and text, translations
 * kept per page and mode, and recovery after a rejected key.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import app.host.Books;
import app.host.Screen;

import llm.ChatModelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelRequestsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ChatModelServer server;
    private Screen screen;

    @Before
    public void openWithTheModel() throws Exception {
        // Started before the app so that configure() can type its URL. The wrong-key test shows it
        // answering a different key with HTTP 401.
        server = ChatModelServer.start("key", "m");
        screen = Screen.launch(null);
        configure("key");
        screen.controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.fromFile(
                Books.epub(folder.getRoot(), "b.epub", "书", "王小明在北京学习。他们今天吃午饭。", "一心一意去上海。"))));
        screen.settle();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void configure(String key) {
        screen.tap("Настройки");
        screen.type("Base URL", server.baseUrl());
        screen.type("API-ключ", key);
        screen.type("Модель", "m");
        screen.type("Известные слова", "他们");
        screen.tap("Сохранить");
    }

    private String card() {
        String page = screen.print();
        // The card is the printed text from its box line up to the Назад button. If either is
        // missing, indexOf gives -1 and substring throws.
        return page.substring(page.indexOf("box {"), page.indexOf("(Назад)"));
    }

    @Test
    public void referenceListsWordsChengyuAndNamesFromThePage() {
        // Two volume-up steps reach layer 2. From there each swipe by -200 shows the next card, in
        // this order: words, chengyu, names, interlinear, retelling.
        screen.volume(true);
        screen.volume(true);
        screen.swipe(-200);
        String words = card();
        assertTrue(words, words.startsWith("box {#D5E6F0}\n  Слова\n  简单\n  王小\n  读音 wángxiăo\n"));
        assertTrue("known words are left out", !words.contains("他们") && words.contains("По-русски\n  王小\n  Слово wángxiăo\n"));
        screen.swipe(-200);
        // 一心一意 sits in the second chapter, so the first page's chengyu card reports none.
        assertTrue(card(), card().contains("Чэнъюи\n  На этой странице нет чэньюев."));
        screen.swipe(-200);
        assertTrue(card(), card().contains("Имена собственные{#F8D0DC}\n  王小\n  Имя wángxiăo\n  Места{#CDE8DF}\n  北京\n"));
        // The names card's tints reach the text rows. 王 and 小 take the person tint and 北 and 京 the
        // place tint, while 明, outside the named word 王小, takes none.
        assertTrue(screen.print(), screen.print().contains("| 王(wáng){#F8D0DC} 小(xiǎo){#F8D0DC} 明(míng) 在(zài) 北(běi){#CDE8DF} 京(jīng){#CDE8DF}"));
    }

    @Test
    public void translationsAreKeptPerPageAndMode() {
        screen.volume(true);
        screen.volume(true);
        for (int i = 0; i < 4; i++) {
            screen.swipe(-200);
        }
        assertTrue(card(), card().contains("Подстрочник\n  Нюансы китайского оригинала важнее русской структуры.\n  wáng xiăo míng zài"));
        screen.swipe(-200);
        assertTrue(card(), card().contains("Пересказ\n  Те же нюансы, более художественный и родной русский.\n  Пересказ: Wáng"));
        assertEquals("no request is shown as running", AlertState.None.INSTANCE,
                new ViewModelProvider(screen.activity).get(ReaderViewModel.class).alertState.getValue());
        screen.tap("Вперёд");
        assertTrue(card(), card().contains("Пересказ: Yī xīn yī yì qù shàng hăi"));
        // Counted after page two's retelling has arrived, so only a new request made on turning
        // back could change it.
        int sent = server.requests();
        screen.tap("Назад");
        assertTrue(card(), card().contains("Пересказ: Wáng"));
        assertEquals("turning back asks nothing again", sent, server.requests());
    }

    @Test
    public void structureTintsEachSentencesRolesWithTheLegend() {
        screen.volume(false);
        String page = screen.print();
        // The known words 他们 get the who tint but no reading. The row break inside 今天 keeps the
        // when tint on both halves, as the legend on the next card names them.
        assertTrue(page, page.contains("。 他{#BBD4F5} 们{#BBD4F5} 今(jīn){#F6D7A2}\n| 天(tiān){#F6D7A2} 吃(chī){#F5C2C0} 午(wǔ){#E4D0F5} 饭(fàn){#E4D0F5} 。"));
        screen.swipe(-200);
        assertTrue(card(), card().contains("Кто{#BBD4F5}\n  Когда{#F6D7A2}\n  Где{#C8E6C9}\n  Что делает{#F5C2C0}\n  С чем{#E4D0F5}\n"));
    }

    @Test
    public void aWrongKeyShowsTheErrorAndRetryAsksAgain() {
        configure("wrong");
        screen.volume(true);
        screen.volume(true);
        for (int i = 0; i < 4; i++) {
            screen.swipe(-200);
        }
        assertTrue(screen.print(), screen.print().contains("Ошибка модели (HTTP 401): invalid api key\n  (Повторить)\n"));
        configure("key");
        screen.tap("Повторить запрос");
        assertTrue(card(), card().contains("wáng xiăo míng zài"));
    }
}
