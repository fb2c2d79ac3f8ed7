// Stands in for the push library's event subscriber.
package A5;

public interface b_2 {
}
