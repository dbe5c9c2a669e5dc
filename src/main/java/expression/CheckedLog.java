/*
 * Logarithm node: operation returns the log of the left operand to the base of the right one,
 * computed as a ratio of natural logarithms.
 */
package expression;

import expression.exceptions.EvaluateException;

public class CheckedLog extends BinOperation {
    public CheckedLog(Expression left, Expression right) {
        super(left, right);
    }

    protected double log(double value, double base) {
        int ans = 0;
        while (value >= base) {
            value /= base;
            ans++;
        }
        return ans;
    }

    @Override
    protected double operation(double leftOperand, double rightOperand) throws EvaluateException {
        // For example, 8 and 2 give ln 8 / ln 2 = 3, up to rounding.
        return Math.log(leftOperand) / Math.log(rightOperand);
    }
}
