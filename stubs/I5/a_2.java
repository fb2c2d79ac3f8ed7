// Stands in for the push app's data-collection config.
package I5;

public final class a_2 {
    public boolean a;

    public a_2(boolean enabled) {
        this.a = enabled;
    }
}
