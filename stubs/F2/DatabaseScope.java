// Stand-in for the database library's coroutine scope holder.
package F2;

public class DatabaseScope {
}
