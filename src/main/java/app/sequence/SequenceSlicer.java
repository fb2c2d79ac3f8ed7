/*
 * Adds drop and take, which return derived sequences, to Sequence.
 */
package app.sequence;

public interface SequenceSlicer extends Sequence {
    Sequence drop(int i);

    Sequence take(int i);
}
