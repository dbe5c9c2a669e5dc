/*
 * Addition node that returns the plain double sum of both operands, so a sum too large to
 * represent becomes infinity rather than an exception.
 */
package expression;

import expression.exceptions.EvaluateException;

public class CheckedAdd extends BinOperation {
    public CheckedAdd(Expression left, Expression right) {
        super(left, right);
    }
    @Override
    protected double operation(double leftOperand, double rightOperand) throws EvaluateException {
        return leftOperand + rightOperand;
    }
}
