/* Stand-in for the callback that receives editing commands. */
package platform;

public interface CommandSink {
    void invoke(Object command);
}
