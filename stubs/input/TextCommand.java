/* Stand-in for an editing command sent to a text field. */
package input;

public interface TextCommand {
}
