/*
 * Subtraction node returning left minus right as doubles; as in BinOperation, the left subtree is
 * evaluated before the right.
 */
package expression;

import expression.exceptions.EvaluateException;

public class CheckedSubtract extends BinOperation {
    public CheckedSubtract(Expression left, Expression right) {
        super(left, right);
    }
    @Override
    protected double operation(double leftOperand, double rightOperand) throws EvaluateException {
        return leftOperand - rightOperand;
    }
}
