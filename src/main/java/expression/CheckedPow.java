/*
 * Power node: operation raises the left operand to the right one with Math.pow, so 2 and -3 give
 * 0.125.
 */
package expression;

import expression.exceptions.EvaluateException;

public class CheckedPow extends BinOperation {
    public CheckedPow(Expression left, Expression right) {
        super(left, right);
    }

    protected double pow(double base, double exponent) throws EvaluateException {
        if (exponent == 0) {
            return 1;
        }
        if (exponent % 2 == 0) {
            double ans = pow(base, exponent / 2);
            return ans * ans;
        }
        double ans = pow(base, exponent - 1);
        return ans * base;
    }

    @Override
    protected double operation(double leftOperand, double rightOperand) throws EvaluateException {
        // Math.pow returns NaN for a negative base with a non-integer exponent, for example -8 and
        // 0.5.
        return Math.pow(leftOperand, rightOperand);
    }
}
