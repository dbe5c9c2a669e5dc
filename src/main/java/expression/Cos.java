/*
 * Cosine node: applies Math.cos to its operand's value, which is taken in radians.
 */
package expression;

import expression.exceptions.EvaluateException;

public class Cos extends UnOperation {
    public Cos(Expression operand) {
        super(operand);
    }
    @Override
    protected double operation(double operand) throws EvaluateException {
        return Math.cos(operand);
    }
}
