/*
 * Contract for turning source text into an Expression tree or failing with ParseException.
 */
package expression.parser;

import expression.Expression;
import expression.exceptions.ParseException;

public interface Parser {
    public Expression parse(String s) throws ParseException;
}
