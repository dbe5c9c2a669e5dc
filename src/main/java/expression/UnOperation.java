/*
 * Base for one-operand nodes: evaluate computes the operand subtree first, then passes its value
 * to the subclass's operation.
 */
package expression;

import expression.exceptions.EvaluateException;

public abstract class UnOperation extends AbstractExpression {
    protected Expression operand;
    protected abstract double operation(double operand) throws EvaluateException;
    @Override
    public double evaluate() throws EvaluateException {
        return operation(operand.evaluate());
    }

    public UnOperation(Expression operand) {
        this.operand = operand;
    }
}
