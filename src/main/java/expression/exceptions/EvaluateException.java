/*
 * Error type for failures during evaluation, a subtype of ExpressionException.
 */
package expression.exceptions;

public class EvaluateException extends ExpressionException {
    public EvaluateException(String message) {
        super();
    }
}
