package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The header-parser helpers of a_2: first known answer wins, each parser starts at the start. */
public class HeaderParserHelperTest {

    /** Reads a byte (and one more) before answering, and records the first byte it saw. */
    private static final class Parser implements ImageHeaderParser {
        final int orientation;
        final ImageType type;
        final boolean fail;
        final List<Integer> seen;

        Parser(int orientation, ImageType type, boolean fail, List<Integer> seen) {
            this.orientation = orientation;
            this.type = type;
            this.fail = fail;
            this.seen = seen;
        }

        @Override
        public ImageType getType(InputStream is) throws IOException {
            seen.add(is.read());
            is.read();
            return type;
        }

        @Override
        public ImageType getType(ByteBuffer byteBuffer) {
            seen.add((int) byteBuffer.get());
            return type;
        }

        @Override
        public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
            seen.add(is.read());
            is.read();
            if (fail) {
                throw new IOException("bad header");
            }
            return orientation;
        }

        @Override
        public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) {
            return orientation;
        }
    }

    /** Hands out fresh byte arrays; nothing is kept. */
    private static final class Pool implements ArrayPool {
        @Override
        public <T> void put(T array, Class<T> arrayClass) {
        }

        @Override
        public <T> void put(T array) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T get(int size, Class<T> arrayClass) {
            return (T) new byte[size];
        }

        @Override
        public <T> T getExact(int size, Class<T> arrayClass) {
            return get(size, arrayClass);
        }

        @Override
        public void clearMemory() {
        }

        @Override
        public void trimMemory(int level) {
        }
    }

    private static InputStream stream() {
        return new ByteArrayInputStream(new byte[] {1, 2, 3, 4});
    }

    @Test
    public void orientationTakesFirstKnownAnswerAndEveryParserStartsAtTheMark() throws IOException {
        List<Integer> seen = new ArrayList<>();
        List<ImageHeaderParser> parsers = Arrays.asList(
                new Parser(-1, ImageType.UNKNOWN, false, seen),
                new Parser(6, ImageType.UNKNOWN, false, seen),
                new Parser(3, ImageType.UNKNOWN, false, seen));
        assertEquals(6, a_2.a(new Pool(), stream(), parsers));
        assertEquals(Arrays.asList(1, 1), seen);

        assertEquals(-1, a_2.a(new Pool(), null, parsers));
        assertEquals(-1, a_2.a(new Pool(), stream(), Collections.emptyList()));
        assertEquals(-1, a_2.a(new Pool(), stream(),
                Collections.singletonList(new Parser(-1, ImageType.UNKNOWN, false, seen))));
    }

    @Test
    public void aThrowingParserStillLeavesTheStreamAtTheMark() throws IOException {
        List<Integer> seen = new ArrayList<>();
        InputStream in = stream();
        try {
            a_2.a(new Pool(), in, Collections.singletonList(new Parser(6, ImageType.UNKNOWN, true, seen)));
            fail();
        } catch (IOException expected) {
            assertEquals(1, in.read());
        }
    }

    @Test
    public void typeFromStreamSkipsUnknownAndWrapsStreamsWithoutMark() throws IOException {
        List<Integer> seen = new ArrayList<>();
        List<ImageHeaderParser> parsers = Arrays.asList(
                new Parser(-1, ImageType.UNKNOWN, false, seen),
                new Parser(-1, ImageType.PNG, false, seen),
                new Parser(-1, ImageType.JPEG, false, seen));
        InputStream noMark = new FilterInputStream(stream()) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertEquals(ImageType.PNG, a_2.c(new Pool(), noMark, parsers));
        assertEquals(Arrays.asList(1, 1), seen);
        assertEquals(ImageType.UNKNOWN, a_2.c(new Pool(), null, parsers));
    }

    @Test
    public void typeFromBufferRewindsAfterEachParser() throws IOException {
        List<Integer> seen = new ArrayList<>();
        List<ImageHeaderParser> parsers = Arrays.asList(
                new Parser(-1, ImageType.UNKNOWN, false, seen),
                new Parser(-1, ImageType.GIF, false, seen));
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
        assertEquals(ImageType.GIF, a_2.b(parsers, buffer));
        assertEquals(Arrays.asList(1, 1), seen);
        assertEquals(0, buffer.position());
        assertEquals(ImageType.UNKNOWN, a_2.b(parsers, null));
    }
}
