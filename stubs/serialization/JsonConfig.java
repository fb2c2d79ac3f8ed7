// Stand-in for the serialization library's JSON configuration.
package serialization;

public final class JsonConfig {
}
