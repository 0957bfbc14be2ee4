/*
 * Holds one byte buffer per block and expands them into a scaled two-dimensional byte array.
 * Callers set cursor to choose the block that currentBlock returns, write into that block, then
 * call expandToBytes. That method turns each block into upscaleCols output rows, repeats each byte
 * upscaleRows times, and stores the rows from the bottom up.
 */
package app.codec;

// 块网格（多个 PixelBuffer）
public final class BlockGrid {
    public final PixelBuffer[] blocks;
    public final int blockHeight;
    public final int blockCount;
    public int cursor;

    public BlockGrid(int blockCount, int blockHeightInModules) {
        this.blocks = new PixelBuffer[blockCount];
        for (int i = 0, len = this.blocks.length; i < len; i++) {
            // Each buffer gets (h + 4) * 17 + 1 bytes. With h = 3, that is 7 * 17 + 1 = 120 bytes.
            PixelBuffer buf = new PixelBuffer((blockHeightInModules + 4) * 17 + 1);
            this.blocks[i] = buf;
        }
        this.blockHeight = blockHeightInModules * 17;
        this.blockCount = blockCount;
        // The cursor starts at -1, so currentBlock throws ArrayIndexOutOfBoundsException until the
        // cursor is set to a valid index.
        this.cursor = -1;
    }

    public PixelBuffer currentBlock() {
        return this.blocks[this.cursor];
    }

    public byte[][] expandToBytes(int upscaleRows, int upscaleCols) {
        int totalRows = this.blockCount * upscaleCols;
        int rowLen = this.blockHeight * upscaleRows;
        byte[][] out = new byte[totalRows][rowLen];
        // 行按倒序写入
        for (int r = 0, outRow = totalRows; r < totalRows; r++) {
            // Row r comes from block r / upscaleCols and lands at index totalRows - 1 - r. With 2
            // blocks and upscaleCols 2, block 0 fills rows 3 and 2, and block 1 fills rows 1 and
            // 0.
            PixelBuffer buf = this.blocks[r / upscaleCols];
            int scaledLength = ((byte[]) buf.data).length * upscaleRows;
            byte[] row = new byte[scaledLength];
            // Each source byte repeats upscaleRows times. With upscaleRows 2, bytes [a, b] become
            // [a, a, b, b].
            for (int j = 0; j < scaledLength; j++) {
                byte[] src = (byte[]) buf.data;
                row[j] = src[j / upscaleRows];
            }
            outRow--;
            out[outRow] = row;
        }
        return out;
    }
}
