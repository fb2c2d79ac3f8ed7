// Stands in for the media library's subtitle parser factory.
package j2;

public interface k {
}
