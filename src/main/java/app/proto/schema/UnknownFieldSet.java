package app.proto.schema;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

/**
 * Fields that no schema matched, kept as parallel tag and value arrays in insertion order. Each
 * tag packs the field number and wire type as number << 3 | type.
 */
public final class UnknownFieldSet {
    /**
     * The shared empty set is immutable, so addField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int memoizedSize;
    public boolean mutable;
    public Object[] objects;
    public int[] tags;

    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Grows to the larger of count * 1.5 and the needed size, and never below 8. For example,
     * count 8 needing 9 gives 12.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.objects = Arrays.copyOf(this.objects, i);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // Equal only when counts, every tag and every value match in order. Slots past count are
        // ignored.
        int i = this.count;
        if (i == unknownFieldSet.count) {
            int[] iArr = this.tags;
            int[] iArr2 = unknownFieldSet.tags;
            int i2 = 0;
            while (true) {
                if (i2 >= i) {
                    Object[] objArr = this.objects;
                    Object[] objArr2 = unknownFieldSet.objects;
                    int i3 = this.count;
                    for (int i4 = 0; i4 < i3; i4++) {
                        if (!objArr[i4].equals(objArr2[i4])) {
                            return false;
                        }
                    }
                    return true;
                } else if (iArr[i2] != iArr2[i2]) {
                    break;
                } else {
                    i2++;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        // Mixes count, tags and values over the first count slots only, matching equals.
        int i2 = (i + 527) * 31;
        int[] iArr = this.tags;
        int i3 = 17;
        int i4 = 17;
        for (int i5 = 0; i5 < i; i5++) {
            i4 = (i4 * 31) + iArr[i5];
        }
        int i6 = (i2 + i4) * 31;
        Object[] objArr = this.objects;
        int i7 = this.count;
        for (int i8 = 0; i8 < i7; i8++) {
            i3 = (i3 * 31) + objArr[i8].hashCode();
        }
        return i6 + i3;
    }

    public final int getSerializedSize() {
        int computeUInt64Size;
        int i = this.memoizedSize;
        // -1 means not yet computed; after the first call the total is cached and addField does
        // not reset it.
        if (i == -1) {
            i = 0;
            for (int i2 = 0; i2 < this.count; i2++) {
                int i3 = this.tags[i2];
                // For example, tag 26 gives field 3 and wire type 2.
                int i4 = i3 >>> 3;
                int i5 = i3 & 7;
                if (i5 == 0) {
                    long value = ((Long) this.objects[i2]).longValue();
                    // Wire type 0 is a varint: tag size plus the varint length of the value.
                    computeUInt64Size = CodedSizeUtil.computeUInt32SizeNoTag(i4 << 3) + CodedSizeUtil.computeUInt64SizeNoTag(value);
                } else if (i5 == 1) {
                    long longValue = ((Long) this.objects[i2]).longValue();
                    // Type 1 is a fixed 8 bytes after the tag; type 5 below is a fixed 4 bytes.
                    computeUInt64Size = CodedSizeUtil.computeUInt32SizeNoTag(i4 << 3) + 8;
                } else if (i5 == 2) {
                    ByteSequence bytes = (ByteSequence) this.objects[i2];
                    int tagSize = CodedSizeUtil.computeUInt32SizeNoTag(i4 << 3);
                    int size = bytes.size();
                    // Length-delimited: the tag, a varint length prefix, then the bytes
                    // themselves.
                    computeUInt64Size = CodedSizeUtil.computeUInt32SizeNoTag(size) + size + tagSize;
                } else if (i5 == 3) {
                    // start and end group tags around the nested set
                    int groupTagSize = CodedSizeUtil.computeTagSize(i4);
                    computeUInt64Size = groupTagSize + groupTagSize + ((UnknownFieldSet) this.objects[i2]).getSerializedSize();
                } else if (i5 == 5) {
                    int intValue = ((Integer) this.objects[i2]).intValue();
                    computeUInt64Size = CodedSizeUtil.computeUInt32SizeNoTag(i4 << 3) + 4;
                } else {
                    // Wire types 4, 6 and 7 never hold stored values here and fail.
                    int marker = ProtoErrors.INIT_MARKER;
                    InvalidProtocolBufferException.InvalidWireTypeException wireTypeException = new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
                    throw new IllegalStateException(wireTypeException);
                }
                i += computeUInt64Size;
            }
            this.memoizedSize = i;
        }
        return i;
    }

    public final void writeTo(CodedWriter codedWriter) {
        // Writes in insertion order, byte for byte what getSerializedSize counts.
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.objects[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 == 0) {
                    codedWriter.writeUInt64(i3, ((Long) obj).longValue());
                } else if (i4 == 1) {
                    codedWriter.writeFixed64(i3, ((Long) obj).longValue());
                } else if (i4 == 2) {
                    codedWriter.writeBytes(i3, (ByteSequence) obj);
                } else if (i4 == 3) {
                    // A group is a start tag of type 3, the nested set, then an end tag of type 4
                    // with the same field number.
                    codedWriter.output.writeTag(i3, 3);
                    ((UnknownFieldSet) obj).writeTo(codedWriter);
                    codedWriter.output.writeTag(i3, 4);
                } else if (i4 == 5) {
                    codedWriter.writeFixed32(i3, ((Integer) obj).intValue());
                } else {
                    int marker = ProtoErrors.INIT_MARKER;
                    InvalidProtocolBufferException.InvalidWireTypeException wireTypeException = new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
                    throw new RuntimeException(wireTypeException);
                }
            }
        }
    }

    /**
     * memoizedSize starts at -1 so the first getSerializedSize computes it.
     */
    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.memoizedSize = -1;
        this.count = i;
        this.tags = iArr;
        this.objects = objArr;
        this.mutable = z;
    }

    public final void addField(int i, Object obj) {
        // Appends at index count after growing; an immutable set throws
        // UnsupportedOperationException instead.
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] iArr = this.tags;
            int i2 = this.count;
            iArr[i2] = i;
            this.objects[i2] = obj;
            this.count = i2 + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }
}
