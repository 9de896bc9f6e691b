package app.strings;

/**
 * The app's hidden strings, looked up by id. The text stays hidden: each id gives a stable token of
 * its own (its decimal text), so a key made from one id still meets itself wherever it is used.
 */
public final class StringTable
{
    private StringTable() {
    }

    public static String lookup(final long id) {
        return Long.toString(id);
    }
}
