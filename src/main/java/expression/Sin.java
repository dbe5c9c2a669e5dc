/*
 * Sine node: applies Math.sin to its operand's value, which is taken in radians.
 */
package expression;

import expression.exceptions.EvaluateException;

public class Sin extends UnOperation {
    public Sin(Expression operand) {
        super(operand);
    }
    @Override
    protected double operation(double operand) throws EvaluateException {
        return Math.sin(operand);
    }
}
