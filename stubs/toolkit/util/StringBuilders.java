package toolkit.util;

/** Stand-in for a renamed string-building helper: appendAndClose appends a float and a closing char. */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndClose(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
