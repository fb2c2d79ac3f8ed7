// Stands in for the media library's extractor output.
package M1;

public interface r_2 {
    void e(C_2 seekMap);

    I_2 x(int id, int type);

    void p();
}
