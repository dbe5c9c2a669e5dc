/*
 * Recursive-descent parser that turns text into a tree of expression nodes. getToken scans one
 * token from source at position, storing its type in currTok and any literal in numberValue; expr,
 * tertiary, secondary and primary each expect the current token to be loaded already and call
 * getToken to advance. Precedence rises from + and - through * and / to ** and //, each level
 * left-associative, while unary minus, sin, cos, literals and parentheses are handled in primary.
 * The shared mayBeNumber flag decides whether a '-' followed by a digit starts a negative literal;
 * it is cleared right after a number or ')' is read.
 */
package expression.parser;

import expression.CheckedAdd;
import expression.CheckedDivide;
import expression.CheckedLog;
import expression.CheckedMultiply;
import expression.CheckedNegate;
import expression.CheckedPow;
import expression.CheckedSubtract;
import expression.Const;
import expression.Cos;
import expression.Expression;
import expression.Sin;
import expression.exceptions.ParseException;

public class ExpressionParser implements Parser {
    private enum TokenValue {
        NUMBER, END,
        PLUS, MINUS, MUL, DIV, LOG, POW,
        LP, RP,
        SIN, COS
    }

    private TokenValue currTok; // current token type
    private TokenValue opTok = TokenValue.END; // type of the last read operator
    /**
     * Holds the value of the most recent NUMBER token scanned by getToken.
     */
    private double numberValue;
    /**
     * Input text being parsed, set by parse.
     */
    private String source;
    /**
     * Index of the next unread character in source.
     */
    private int position;
    /**
     * When true, a '-' followed by a digit or '.' is read as part of a negative literal rather
     * than as an operator.
     */
    private boolean mayBeNumber = true;

    /**
     * Characters that end a word read by getString; '(' is included, so "sin(" stops before the
     * parenthesis.
     */
    private boolean isDelimiter(char c) {
        switch (c) {
            case ' ':
            case '(':
            case ')':
            case '*':
            case '/':
            case '+':
            case '-':
                return true;
        }
        return false;
    }

    /**
     * Collects characters from position up to the next delimiter or the end of input, advancing
     * position past them; used to read function names.
     */
    private String getString() {
        StringBuilder str = new StringBuilder();
        while (position < source.length() && !isDelimiter(source.charAt(position))) {
            str.append(source.charAt(position));
            ++position;
        }
        return str.toString();
    }

    /**
     * Takes consecutive digits starting at position and advances past them; returns an empty
     * string when no digit follows.
     */
    private String readDigits(String text) {
        StringBuilder num = new StringBuilder();

        while (position < text.length() && Character.isDigit(text.charAt(position))) {
            num.append(text.charAt(position++));
        }

        return num.toString();
    }

    /**
     * Reads the rest of a numeric literal after its first character: digits, an optional '.' with
     * more digits, then an optional exponent of e or E, a sign and digits. After '5' in "5.25e-3"
     * it returns ".25e-3". It stops at the first character that does not fit and leaves position
     * there.
     */
    private String readNumber(String text) {
        StringBuilder num = new StringBuilder(readDigits(text));

        if (position >= text.length()) {
            return num.toString();
        }

        if (text.charAt(position) == '.') {
            num.append(text.charAt(position++));
        }

        num.append(readDigits(text));

        if (position >= text.length()) {
            return num.toString();
        }

        if (text.charAt(position) != 'e' && text.charAt(position) != 'E') {
            return num.toString();
        }

        num.append(text.charAt(position++));

        if (position >= text.length()) {
            return num.toString();
        }

        if (text.charAt(position) == '-' || text.charAt(position) == '+') {
            num.append(text.charAt(position++));
        }

        num.append(readDigits(text));

        return num.toString();
    }

    /**
     * Prepends the already consumed character c, a digit or '-', to the text from readNumber and
     * parses the result with Double.parseDouble; malformed text such as "1e" becomes a
     * ParseException.
     */
    private double getNumber(char c) throws ParseException {
        StringBuilder num = new StringBuilder();
        num.append(c);

        num.append(readNumber(source));


        try {
            return Double.parseDouble(num.toString());
        } catch (Exception e) {
            throw new ParseException();
        }
    }

    /**
     * Skips whitespace, consumes one token, stores its type in currTok and returns it; at the end
     * of input it yields END, and further calls keep yielding END.
     */
    private TokenValue getToken() throws ParseException {
        char c = 0;

        do {
            if (position >= source.length()) {
                return currTok = TokenValue.END;
            }

            c = source.charAt(position++);
        } while (Character.isWhitespace(c));

        switch (c) {
            case '(':
                return currTok = TokenValue.LP;

            case ')':
                return currTok = TokenValue.RP;

            case '+':
                return currTok = TokenValue.PLUS;

            // A doubled slash is the logarithm operator; a single one is division.
            case '/':
                if (position < source.length() && source.charAt(position) == '/') {
                    ++position;
                    return currTok = TokenValue.LOG;
                }

                return currTok = TokenValue.DIV;

            // A doubled asterisk is power; a single one is multiplication.
            case '*':
                if (position < source.length() && source.charAt(position) == '*') {
                    ++position;
                    return currTok = TokenValue.POW;
                }

                return currTok = TokenValue.MUL;

            // Looks past any whitespace after '-' to decide whether the minus belongs to a
            // literal, so "- 3" at the start of input reads as NUMBER -3.
            case '-':
                int pos = position;
                do {
                    if (position >= source.length()) {
                        // Stepping one past the end marks that input ran out, so the length test
                        // below rejects a literal.
                        ++position;
                        break;
                    }

                    c = source.charAt(position++);
                } while (Character.isWhitespace(c));

                if (position <= source.length() && (Character.isDigit(c) || c == '.') && mayBeNumber) {
                    // Step back so readNumber starts at the digit or '.' that was just read.
                    --position;
                    numberValue = getNumber('-');

                    return currTok = TokenValue.NUMBER;
                } else {
                    // Restore position to just after '-', so whatever follows is scanned as the
                    // next token.
                    position = pos;
                }

                return currTok = TokenValue.MINUS;

            // A digit starts an unsigned literal; getNumber reads the rest of it from position.
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                numberValue = getNumber(c);
                return currTok = TokenValue.NUMBER;

            // Step back and read the whole word; only "sin" is accepted here, and any other word
            // starting with 's' fails.
            case 's':
                --position;
                String str = getString();
                if (!str.equals("sin")) {
                    throw new ParseException();
                }
                return currTok = TokenValue.SIN;

            case 'c':
                --position;
                str = getString();
                if (!str.equals("cos")) {
                    throw new ParseException();
                }
                return currTok = TokenValue.COS;
            // Any other character is rejected, and position is left on it.
            default:
                --position;
                throw new ParseException();
        }
    }

    /**
     * Parses a sum: one tertiary, then any run of + or - each followed by another tertiary,
     * building a left-leaning tree, so "1-2-3" becomes (1-2)-3.
     */
    private Expression expr() throws ParseException { // Add and subtract.
        Expression left = tertiary();

        while (true) {
            // Set before the operand after an operator is scanned, so "1 - -2" reads -2 as a
            // literal.
            mayBeNumber = true;
            switch (currTok) {
                case PLUS:
                    opTok = TokenValue.PLUS;
                    getToken();
                    left = new CheckedAdd(left, tertiary());
                    continue;

                case MINUS:
                    opTok = TokenValue.MINUS;
                    getToken();
                    left = new CheckedSubtract(left, tertiary());
                    continue;

            }

            // A token other than + or - ends the sum and stays in currTok for the caller.
            return left;
        }
    }

    /**
     * Same loop one level tighter: secondary operands joined by * or /, so "1+2*3" groups as
     * 1+(2*3).
     */
    private Expression tertiary() throws ParseException { // Multiply and divide.
        Expression left = secondary();

        while (true) {
            mayBeNumber = true;
            switch (currTok) {
                case MUL:
                    opTok = TokenValue.MUL;
                    getToken();
                    left = new CheckedMultiply(left, secondary());
                    continue;

                case DIV:
                    opTok = TokenValue.DIV;
                    getToken();
                    left = new CheckedDivide(left, secondary());
                    continue;

            }

            return left;
        }
    }

    /**
     * Tightest binary level: primaries joined by ** or //, read left to right, so "2**3**2" is
     * (2**3)**2 = 64.
     */
    private Expression secondary() throws ParseException { // Pow&log

        Expression left = primary();

        while (true) {
            mayBeNumber = true;
            switch (currTok) {
                case POW:
                    opTok = TokenValue.POW;
                    getToken();
                    left = new CheckedPow(left, primary());
                    continue;

                case LOG:
                    opTok = TokenValue.LOG;
                    getToken();
                    left = new CheckedLog(left, primary());
                    continue;
            }

            return left;
        }
    }

    /**
     * Parses one operand whose first token is already in currTok: a literal, a parenthesized sum,
     * or unary minus, sin or cos applied to another primary, so "sin 0*2" is sin(0)*2.
     */
    private Expression primary() throws ParseException {
        mayBeNumber = true;
        switch (currTok) {
            case MINUS:
                getToken();
                return new CheckedNegate(primary());

            case NUMBER:
                // A number cannot be directly followed by a negative literal, so "2-3" scans the
                // '-' as subtraction.
                mayBeNumber = false;
                getToken();
                return new Const(numberValue);

            case SIN:
                opTok = TokenValue.SIN;
                getToken();
                return new Sin(primary());

            case COS:
                opTok = TokenValue.COS;
                getToken();
                return new Cos(primary());

            case LP:
                opTok = TokenValue.END;
                getToken();

                Expression e = expr();

                // The inner sum must stop at ')'; otherwise the group is unclosed.
                if (currTok != TokenValue.RP) {
                    throw new ParseException();
                }

                // As after a number, a '-' directly after ')' is subtraction.
                mayBeNumber = false;

                getToken();
                return e;

            // Any other token cannot start an operand, so each path here throws ParseException.
            default:
                if (opTok != TokenValue.END) {
                    throw new ParseException();
                }

                if (currTok == TokenValue.RP) {
                    throw new ParseException();
                }

                throw new ParseException();
        }
    }

    /**
     * Sets source and position, loads the first token and parses a full sum, then accepts the
     * result only if currTok is END; leftover tokens such as ")" in "1)" or a second number in "1
     * 2" throw ParseException.
     */
    @Override
    public Expression parse(String s) throws ParseException {

        source = s;
        position = 0;

        getToken();

        Expression e = expr();

        switch (currTok) {
            case PLUS:
            case MINUS:
            case MUL:
            case DIV:
            case POW:
            case LOG:
            case SIN:
            case COS:
                throw new ParseException();

            case NUMBER:
            case LP:
                throw new ParseException();

            case RP:
                throw new ParseException();

            case END:
                break;

            default:
                break;
        }

        return e;
    }
}
