/*
 * Checks that the expression parser builds trees whose evaluated values follow the expected
 * precedence, grouping, number syntax and function rules, and that malformed text raises a parse
 * error.
 */
package expression.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import expression.exceptions.ExpressionException;
import expression.exceptions.ParseException;
import org.junit.jupiter.api.Test;

public class ExpressionParserTest {
    /**
     * Each call parses with a fresh parser, so no state carries over between assertions.
     */
    private static double eval(String s) throws ExpressionException {
        return new ExpressionParser().parse(s).evaluate();
    }

    @Test
    public void precedenceAndGrouping() throws ExpressionException {
        assertEquals(7, eval("1+2*3"));
        assertEquals(9, eval("(1 + 2) * 3"));
        assertEquals(-4, eval("1-2-3"));
        assertEquals(1, eval("8/4/2"));
        // Power groups to the left: (2**3)**2 gives 64, not 2**9 = 512.
        assertEquals(64, eval("2**3**2"));
        assertEquals(18, eval("2*3**2"));
        assertEquals(-1, eval("3-2**2"));
        // Double slash is a logarithm with the right operand as base, grouped left: 64//2 is log2
        // 64 = 6, then 6//3 is log 6 / log 3.
        assertEquals(Math.log(6) / Math.log(3), eval("64//2//3"), 1e-12);
        assertEquals(7, eval("4+8//2"), 1e-12);
    }

    @Test
    public void minusIsOperatorOrLiteral() throws ExpressionException {
        assertEquals(-1, eval("2-3"));
        assertEquals(-1, eval("(1)-2"));
        assertEquals(-6, eval("2*-3"));
        assertEquals(-5, eval("- 5"));
        // Leading minus binds tighter than power, so this is (-2)**2 = 4.
        assertEquals(4, eval("-2**2"));
        assertEquals(2, eval("--2"));
        assertEquals(-2, eval("-(2)"));
    }

    @Test
    public void numbersFunctionsAndDivision() throws ExpressionException {
        assertEquals(-1500, eval("-1.5e3"));
        assertEquals(100, eval("1E+2"));
        assertEquals(2, eval("2."));
        assertEquals(Math.sin(-1), eval("sin(-1)"));
        // A function name applies only to the next operand, giving cos(1) + 2.
        assertEquals(Math.cos(1) + 2, eval("cos 1+2"));
        assertEquals(Double.POSITIVE_INFINITY, eval("1/0"));
        assertEquals(Double.NaN, eval("0/0"));
    }

    @Test
    public void malformedInputThrows() {
        // Note that "2." parses but ".5" does not, and "cos 1" works while "sin1" fails.
        for (String s : new String[] {"", "(1", "1+", "1 2", "1)", ")", "x", "sin1", "co(1)", "1e", ".5"}) {
            ParseException e = assertThrows(ParseException.class, () -> eval(s), s);
            // Every failure carries the same message text.
            assertEquals("error", e.getMessage());
        }
    }
}
