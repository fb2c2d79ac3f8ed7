// Stands in for the media library's track output.
package M1;

public interface I_2 {
}
