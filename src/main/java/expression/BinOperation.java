/*
 * Base for two-operand nodes: evaluate computes the left subtree, then the right, and passes both
 * doubles to the subclass's operation.
 */
package expression;

import expression.exceptions.EvaluateException;

public abstract class BinOperation extends AbstractExpression {
    protected Expression left;
    protected Expression right;
    protected abstract double operation(double leftOperand, double rightOperand) throws EvaluateException;
    @Override
    public double evaluate() throws EvaluateException {
        return operation(left.evaluate(), right.evaluate());
    }

    public BinOperation(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }
}
