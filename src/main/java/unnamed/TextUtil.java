package unnamed;

public class TextUtil {
    /** True for a string that is neither null nor empty. */
    public static boolean isValid(String text) {
        // Null is tested first, so isEmpty never runs on null. A string of spaces counts as valid.
        return text != null && !text.isEmpty();
    }
}
