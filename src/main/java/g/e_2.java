package g;

public final class e_2 {
    private e_2() {
    }

    /** A builder holding the three texts in order. */
    public static StringBuilder r(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
