package app.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void home() {
        Screen screen = Screen.launch(null);
        System.out.println(screen.print());
        screen.tap("Настройки");
        System.out.println(screen.print());
    }
}
