/*
 * Builds, once at class load, a single shared Huffman tree from 288 fixed code lengths that match
 * DEFLATE's fixed literal/length table.
 */
package unnamed;

public final class FixedHuffmanTree extends HuffmanTree {
    public static final FixedHuffmanTree fixedTree;

    static {
        // Code lengths of the fixed literal/length Huffman code.
        int i3;
        final int[] codeLengths = new int[288];
        int n = 0;
        while (true) {
            // i3 remains 144 when the first loop ends, so the next loop continues from symbol 144.
            i3 = 144;
            if (n >= 144) {
                break;
            }
            codeLengths[n] = 8;
            ++n;
        }
        // Symbols 144–255 get length 9, and 256–279 get length 7.
        while (i3 < 256) {
            codeLengths[i3] = 9;
            ++i3;
        }
        int n2;
        for (n2 = 256; n2 < 280; ++n2) {
            codeLengths[n2] = 7;
        }
        for (int n3 = 280; n3 < 288; ++n3) {
            codeLengths[n3] = 8;
        }
        fixedTree = new FixedHuffmanTree(codeLengths);
    }

    /**
     * The lengths array is handed unchanged to the HuffmanTree constructor.
     */
    public FixedHuffmanTree(final int[] array) {
        super(array);
    }
}
