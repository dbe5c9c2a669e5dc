/*
 * Contract for every node: evaluate yields a double or throws EvaluateException.
 */
package expression;

import expression.exceptions.EvaluateException;

public interface Expression {
    public double evaluate() throws EvaluateException;
}
