package flip.draw.animation.video.maker.clip.DrawBoard;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Writes an endlessly looping GIF89a. The screen size is taken from the first frame; every frame
 * gets its own colour table, the uniform 6x7x6 palette (252 colours), and LZW-compressed pixels.
 * Alpha is ignored.
 */
public class AnimatedGifEncoder {
    private OutputStream out;
    private boolean started;
    private boolean firstFrame;
    // Frame delay in hundredths of a second.
    private int delay;

    // LZW bit packing state
    private int bitBuffer, bitCount, blockSize;
    private final byte[] block = new byte[255];

    public void setFrameRate(float fps) {
        if (fps != 0f) {
            delay = Math.round(100f / fps);
        }
    }

    public boolean start(OutputStream os) {
        if (os == null) {
            return false;
        }
        out = os;
        try {
            writeString("GIF89a");
        } catch (IOException e) {
            return false;
        }
        started = true;
        firstFrame = true;
        return true;
    }

    public boolean addFrame(Bitmap frame) {
        if (!started || frame == null) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] indices = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (((p >> 16) & 0xff) * 5 + 127) / 255;
            int g = (((p >> 8) & 0xff) * 6 + 127) / 255;
            int b = ((p & 0xff) * 5 + 127) / 255;
            indices[i] = (byte) ((r * 7 + g) * 6 + b);
        }
        try {
            if (firstFrame) {
                // Logical screen descriptor without a global colour table
                writeShort(width);
                writeShort(height);
                out.write(0);
                out.write(0);
                out.write(0);
                // NETSCAPE2.0 application extension: loop count 0 = forever
                out.write(0x21);
                out.write(0xff);
                out.write(11);
                writeString("NETSCAPE2.0");
                out.write(3);
                out.write(1);
                writeShort(0);
                out.write(0);
                firstFrame = false;
            }
            // Graphic control extension: no disposal, no transparency
            out.write(0x21);
            out.write(0xf9);
            out.write(4);
            out.write(0);
            writeShort(delay);
            out.write(0);
            out.write(0);
            // Image descriptor with a 256-entry local colour table
            out.write(0x2c);
            writeShort(0);
            writeShort(0);
            writeShort(width);
            writeShort(height);
            out.write(0x80 | 7);
            for (int i = 0; i < 256; i++) {
                int r = i / 42, g = i / 6 % 7, b = i % 6;
                out.write(i < 252 ? r * 255 / 5 : 0);
                out.write(i < 252 ? g * 255 / 6 : 0);
                out.write(i < 252 ? b * 255 / 5 : 0);
            }
            writeLzw(indices);
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    public boolean finish() {
        if (!started) {
            return false;
        }
        started = false;
        try {
            out.write(0x3b);
            out.flush();
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Variable-length LZW with 8-bit roots: codes start at 9 bits, grow up to 12, and a clear code
     * restarts the table once it holds 4096 entries.
     */
    private void writeLzw(byte[] indices) throws IOException {
        final int clear = 256, end = 257;
        HashMap<Integer, Integer> table = new HashMap<>();
        int next = end + 1;
        int size = 9;
        bitBuffer = 0;
        bitCount = 0;
        blockSize = 0;
        out.write(8);
        writeCode(clear, size);
        int prefix = indices.length > 0 ? indices[0] & 0xff : 0;
        for (int i = 1; i < indices.length; i++) {
            int c = indices[i] & 0xff;
            int key = (prefix << 8) | c;
            Integer code = table.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            writeCode(prefix, size);
            // The decoder adds its entry one code later, so the width grows only after the code
            // written when the table has already reached the next power of two.
            if (next == (1 << size) && size < 12) {
                size++;
            }
            prefix = c;
            if (next < 4096) {
                table.put(key, next++);
            } else {
                writeCode(clear, size);
                table.clear();
                next = end + 1;
                size = 9;
            }
        }
        writeCode(prefix, size);
        if (next == (1 << size) && size < 12) {
            size++;
        }
        writeCode(end, size);
        if (bitCount > 0) {
            writeByte(bitBuffer & 0xff);
        }
        flushBlock();
        out.write(0);
    }

    private void writeCode(int code, int size) throws IOException {
        bitBuffer |= code << bitCount;
        bitCount += size;
        while (bitCount >= 8) {
            writeByte(bitBuffer & 0xff);
            bitBuffer >>>= 8;
            bitCount -= 8;
        }
    }

    private void writeByte(int b) throws IOException {
        block[blockSize++] = (byte) b;
        if (blockSize == 255) {
            flushBlock();
        }
    }

    private void flushBlock() throws IOException {
        if (blockSize > 0) {
            out.write(blockSize);
            out.write(block, 0, blockSize);
            blockSize = 0;
        }
    }

    private void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    private void writeString(String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            out.write(s.charAt(i));
        }
    }
}
