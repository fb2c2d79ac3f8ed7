// Stands in for the media library's subtitle-transcoding track output.
package j2;

public final class o_2 implements M1.I_2 {
    public final M1.I_2 delegate;
    public final k factory;
    public boolean i;

    public o_2(M1.I_2 delegate, k factory) {
        this.delegate = delegate;
        this.factory = factory;
    }
}
