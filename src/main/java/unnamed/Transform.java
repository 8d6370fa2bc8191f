package unnamed;

/**
 * One in-place round over a CipherState.
 */
interface Transform {

    void transform(byte[] input, byte[] output);
}
