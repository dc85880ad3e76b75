package json.tree;

/**
 * Stand-in for a renamed JSON parser at one token: currentTokenId() is the token id (one of
 * jackson-core's JsonTokenId values), value its value.
 */
public final class TokenParser {
    private final int token;
    public final Object value;

    public TokenParser(int token, Object value) {
        this.token = token;
        this.value = value;
    }

    public int currentTokenId() {
        return token;
    }
}
