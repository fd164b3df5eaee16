package app.host;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn test -Dtest=Start): Robolectric hosts MainActivity, the chat
 * model stand-in serves on 127.0.0.1, and a file of user actions is played, one per line, with
 * the screen printed after each:
 *   tap WORD | type LABEL=TEXT ($URL is the stand-in's base URL, \n a line break) |
 *   swipe left | swipe right | slide N | toggle | volume up | volume down | pick FILE | relaunch [FILE]
 * -Dbook=FILE opens an EPUB through a VIEW intent; -Dkey and -Dmodel set what the stand-in accepts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        String key = System.getProperty("key", "demo-key");
        String model = System.getProperty("model", "demo-model");
        llm.ChatModelServer server = llm.ChatModelServer.start(key, model);
        System.out.println("Chat model stand-in: base URL " + server.baseUrl() + ", API key " + key + ", model " + model);
        String book = System.getProperty("book");
        Screen screen = Screen.launch(book == null ? null : new File(book));
        System.out.println(screen.print());
        String actions = System.getProperty("actions");
        // Without -Dactions only the first screen is printed.
        for (String line : actions == null ? new String[0] : Files.readAllLines(Path.of(actions)).toArray(new String[0])) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // Only the first space splits: "type Base URL=$URL" gives the action type and the
            // argument "Base URL=$URL", so labels may contain spaces.
            String[] parts = line.trim().split(" ", 2);
            String argument = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "tap" -> screen.tap(argument);
                // The label ends at the first '=', so the text may itself contain '='. A line
                // without '=' makes substring throw.
                case "type" -> screen.type(argument.substring(0, argument.indexOf('=')),
                        argument.substring(argument.indexOf('=') + 1).replace("$URL", server.baseUrl()).replace("\\n", "\n"));
                // Any argument other than "left" swipes right by 200.
                case "swipe" -> screen.swipe(argument.equals("left") ? -200 : 200);
                case "slide" -> screen.slide(Integer.parseInt(argument));
                case "toggle" -> screen.toggle();
                case "volume" -> System.out.println(screen.volume(argument.equals("up")) ? "(the app took the key)" : "(the system took the key)");
                case "pick" -> screen.pick(new File(argument));
                case "relaunch" -> {
                    // The old activity is paused, stopped and destroyed before the new Screen is
                    // built, and building it clears the view-model factory again.
                    screen.controller.pause().stop().destroy();
                    screen = Screen.launch(argument.isEmpty() ? null : new File(argument));
                }
                default -> throw new IllegalArgumentException("Unknown action: " + line);
            }
            System.out.println(screen.print());
        }
        server.stop();
    }
}
