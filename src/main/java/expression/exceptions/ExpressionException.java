/*
 * Common checked base for parse and evaluation errors; getMessage always returns "error".
 */
package expression.exceptions;

public abstract class ExpressionException extends Exception {
    @Override
    public String getMessage() {
        return "error";
    }
}
