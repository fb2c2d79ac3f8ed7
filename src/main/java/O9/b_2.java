package O9;

/** Callback target whose results are handed on through the main-thread runner. */
public final class b_2 {
    public final a_2 a;

    public b_2(a_2 a) {
        this.a = a;
    }
}
