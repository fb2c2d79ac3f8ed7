package bindings;

// A binding registered for a class in a binding map
public interface Binding {
}
