/*
 * Multiplication node returning the plain double product; a product too large to represent becomes
 * infinity instead of raising an exception.
 */
package expression;

import expression.exceptions.EvaluateException;

public class CheckedMultiply extends BinOperation {
    public CheckedMultiply(Expression left, Expression right) {
        super(left, right);
    }
    @Override
    protected double operation(double leftOperand, double rightOperand) throws EvaluateException {
        return leftOperand * rightOperand;
    }
}
