/*
 * Division node using plain double division; dividing by zero gives infinity or NaN, and no
 * exception is thrown.
 */
package expression;

import expression.exceptions.EvaluateException;

public class CheckedDivide extends BinOperation {
    public CheckedDivide(Expression left, Expression right) {
        super(left, right);
    }
    @Override
    protected double operation(double leftOperand, double rightOperand) throws EvaluateException {
        return leftOperand / rightOperand;
    }
}
