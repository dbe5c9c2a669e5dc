/*
 * Base for expression nodes; subclasses supply evaluate, which may throw EvaluateException.
 */
package expression;

import expression.exceptions.EvaluateException;

public abstract class AbstractExpression implements Expression {
    @Override
    public abstract double evaluate() throws EvaluateException;
}
