package regex;

/**
 * The transition label that DList and DSList hold. RegExp matches through java.util.regex and
 * makes none.
 */
class Chars {
}
