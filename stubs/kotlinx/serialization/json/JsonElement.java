// Stand-in for the serialization library's JSON element type.
package kotlinx.serialization.json;

public class JsonElement {
}
