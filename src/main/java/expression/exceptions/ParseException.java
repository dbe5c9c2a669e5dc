/*
 * Raised by ExpressionParser when the input text cannot form an expression.
 */
package expression.exceptions;

public class ParseException extends ExpressionException {
    public ParseException() {
        super();
    }
}
