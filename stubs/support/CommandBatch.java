/* Stand-in for an editing command that applies several text commands as one. */
package support;

import java.util.Arrays;

import input.TextCommand;

public final class CommandBatch {
    public final TextCommand[] commands;

    public CommandBatch(TextCommand[] commands) {
        this.commands = commands;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CommandBatch && Arrays.equals(commands, ((CommandBatch) o).commands);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(commands);
    }

    @Override
    public String toString() {
        return "CommandBatch" + Arrays.toString(commands);
    }
}
