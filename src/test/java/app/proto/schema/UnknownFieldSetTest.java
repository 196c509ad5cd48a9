package app.proto.schema;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/** Unknown fields keep their order, size and bytes as the wire format gives them. */
public class UnknownFieldSetTest {

    private static UnknownFieldSet sample() {
        UnknownFieldSet set = UnknownFieldSet.newInstance();
        set.addField(1 << 3, 150L);                                   // varint
        set.addField((2 << 3) | 1, 7L);                               // fixed64
        set.addField((3 << 3) | 2, ByteString.copyFromUtf8("abc"));   // length-delimited
        set.addField((4 << 3) | 5, 9);                                // fixed32
        return set;
    }

    @Test
    public void sizeAndBytesFollowTheWireFormat() throws IOException {
        UnknownFieldSet set = sample();
        // 1+2 (varint 150), 1+8, 1+1+3, 1+4
        assertEquals(22, set.getSerializedSize());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        set.writeTo(out);
        out.flush();
        assertEquals(22, bytes.size());
        byte[] b = bytes.toByteArray();
        assertArrayEquals(new byte[] {0x08, (byte) 0x96, 0x01}, new byte[] {b[0], b[1], b[2]});
    }

    @Test
    public void groupsAreWrappedInStartAndEndTags() throws IOException {
        UnknownFieldSet inner = UnknownFieldSet.newInstance();
        inner.addField(1 << 3, 1L);
        UnknownFieldSet set = UnknownFieldSet.newInstance();
        set.addField((5 << 3) | 3, inner);
        assertEquals(4, set.getSerializedSize());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        set.writeTo(out);
        out.flush();
        assertArrayEquals(new byte[] {(5 << 3) | 3, 0x08, 0x01, (5 << 3) | 4}, bytes.toByteArray());
    }

    @Test
    public void growsPastEightAndComparesByContent() {
        UnknownFieldSet a = UnknownFieldSet.newInstance();
        UnknownFieldSet b = UnknownFieldSet.newInstance();
        for (int i = 1; i <= 9; i++) {
            a.addField(i << 3, (long) i);
            b.addField(i << 3, (long) i);
        }
        assertEquals(12, a.tags.length);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.addField(10 << 3, 10L);
        assertNotEquals(a, b);
    }

    @Test
    public void theSharedEmptySetCannotBeChanged() {
        try {
            UnknownFieldSet.EMPTY.addField(8, 1L);
            fail();
        } catch (UnsupportedOperationException expected) {
            assertEquals(0, UnknownFieldSet.EMPTY.count);
        }
    }
}
