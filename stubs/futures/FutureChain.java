// Stand-in for the futures library's chained future, resolved through its completer.
package futures;

import concurrent.Completer;

public final class FutureChain {
    public Completer completer;
}
