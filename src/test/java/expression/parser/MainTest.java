/*
 * Runs the program entry point with no arguments and checks that it prints 0.125 to standard
 * output.
 */
package expression.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

public class MainTest {
    @Test
    public void printsValueOfSample() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[0]);
        } finally {
            // Restoring the stream in finally keeps later tests printing normally even if main
            // throws.
            System.setOut(stdout);
        }
        // Trimming drops the trailing line separator, whatever the platform uses.
        assertEquals("0.125", out.toString().trim());
    }
}
