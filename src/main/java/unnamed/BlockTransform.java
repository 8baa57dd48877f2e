package unnamed;

/**
 * One pass of a network over the words of the CipherState it was built with. The two arrays are
 * part of the common signature; the networks here read and write neither.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
