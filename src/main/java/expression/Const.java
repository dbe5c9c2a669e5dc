/*
 * Leaf node holding a fixed double, which evaluate returns without throwing.
 */
package expression;

public class Const extends AbstractExpression {
    private double value;

    @Override
    public double evaluate() {
        return value;
    }

    public Const(double value) {
        this.value = value;
    }
}
