package unnamed;

/**
 * Reads a string that the app keeps hidden in its resources, with the key given. The hidden
 * strings are placeholders in this build, so each comes back as it is: there is no decoding.
 */
public class StringCipher {
    /**
     * key is ignored; the text comes back unchanged, null included.
     */
    public static String decode(String text, String key) {
        return text;
    }
}
