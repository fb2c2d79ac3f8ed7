// Stands in for the media library's seek map.
package M1;

public interface C_2 {
}
