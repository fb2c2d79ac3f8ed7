// Stand-in for the futures library's resolver, handed the completer of a new future.
package concurrent;

public interface Resolver {
    Object attachCompleter(Completer completer);
}
