/* Stand-in for the markup parser's log: prints to System.err when markup.verbose is set. */
package logging;

public final class ParseLog {

    public static void error(int line, String message, String systemId) {
        if (System.getProperty("markup.verbose") != null) {
            System.err.println(systemId + "(" + line + "): error: " + message);
        }
    }

    public static void note(String message) {
        if (System.getProperty("markup.verbose") != null) {
            System.err.println("note: " + message);
        }
    }
}
