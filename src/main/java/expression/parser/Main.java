/*
 * Demonstration entry point: parses "2**-3", where -3 is read as a literal, and prints its value
 * 0.125, or prints an error message if parsing or evaluation fails.
 */
package expression.parser;

import expression.Expression;
import expression.exceptions.ExpressionException;

public class Main {
    public static void main(String[] args) {

        Parser p = new ExpressionParser();
        try {
            Expression e = p.parse("2**-3");
            System.out.println(e.evaluate());

        } catch (ExpressionException e) {
            System.out.println(e.getMessage());
        } catch (Exception e) {
            System.out.println("something bad");
        }
    }
}
