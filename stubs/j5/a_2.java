package j5;

/** Stand-in for a renamed string-building helper: m appends a float and a closing char. */
public final class a_2 {
    private a_2() {}

    public static String m(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
