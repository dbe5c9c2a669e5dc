/*
 * Unary minus node: evaluates its single operand and returns the value with its sign flipped.
 */
package expression;

import expression.exceptions.EvaluateException;

public class CheckedNegate extends UnOperation {
    public CheckedNegate(Expression operand) {
        super(operand);
    }
    @Override
    protected double operation(double operand) throws EvaluateException {
        return -operand;
    }
}
