package chars;

public final class CharText {

    private CharText() {
    }

    // The character itself, for appending as text.
    public static char of(char c) {
        return c;
    }
}
