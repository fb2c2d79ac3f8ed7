// Stand-in for the futures library's list future, resolved through its completer.
package futures;

import concurrent.Completer;

public final class ListFuture {
    public Completer completer;
}
