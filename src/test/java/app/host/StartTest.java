/*
 * Checks the start flow with no book. The home screen prints exactly its hint and two buttons, and
 * Настройки opens the settings with an empty Base URL field. К чтению then brings back the
 * identical home print.
 */
package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void homeThenSettingsAndBack() {
        Screen screen = Screen.launch(null);
        assertEquals("Откройте книгу в формате EPUB.\n(Открыть книгу)\n(Настройки)\n", screen.print());
        screen.tap("Настройки");
        assertTrue(screen.print(), screen.print().contains("[Base URL — https://api.openai.com/v1: ]"));
        screen.tap("К чтению");
        assertEquals("Откройте книгу в формате EPUB.\n(Открыть книгу)\n(Настройки)\n", screen.print());
    }
}
