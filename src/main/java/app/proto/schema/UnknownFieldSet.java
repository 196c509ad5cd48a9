/*
 * Keeps protobuf fields as parallel arrays of wire tags and values, appended in order by addField.
 * getSerializedSize sums the encoded size of each field by wire type and memoises the total, and
 * writeTo emits the fields the same way, recursing into nested sets for groups. Equality and
 * hashing compare count, tags and values position by position.
 */
package app.proto.schema;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * A shared instance with zero-length arrays; it is not mutable, so addField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * Only the first count slots are used; the entries past count are spare capacity that every
     * method here ignores.
     */
    public int count;
    /**
     * A value of -1 means the size is not yet computed; getSerializedSize stores its total here.
     */
    public int memoizedSize;
    public boolean mutable;
    /**
     * Each value matches its tag's wire type: Long for types 0 and 1, ByteSequence for 2, a nested
     * UnknownFieldSet for 3 and Integer for 5, as the casts below require.
     */
    public Object[] objects;
    /**
     * Each tag packs the field number above the low three bits and the wire type in them; tag 26,
     * for example, is field 3 with wire type 2.
     */
    public int[] tags;

    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Grows only when minCapacity exceeds the current length, to the larger of minCapacity and 1.5
     * times count, but never below 8. For example, count 8 with minCapacity 9 gives 8/2 + 8 = 12.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int currentCount = this.count;
            int grownCapacity = (currentCount / 2) + currentCount;
            if (grownCapacity >= minCapacity) {
                minCapacity = grownCapacity;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            // Both arrays are copied to the same length, so tags and objects stay aligned by
            // index.
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.objects = Arrays.copyOf(this.objects, minCapacity);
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
        UnknownFieldSet other = (UnknownFieldSet) obj;
        int count = this.count;
        // Count must match first; tags are then compared in order, and values are compared with
        // equals only once every tag matches.
        if (count == other.count) {
            int[] tags = this.tags;
            int[] otherTags = other.tags;
            int tagIndex = 0;
            while (true) {
                if (tagIndex >= count) {
                    Object[] objects = this.objects;
                    Object[] otherObjects = other.objects;
                    int valueCount = this.count;
                    for (int valueIndex = 0; valueIndex < valueCount; valueIndex++) {
                        if (!objects[valueIndex].equals(otherObjects[valueIndex])) {
                            return false;
                        }
                    }
                    return true;
                } else if (tags[tagIndex] != otherTags[tagIndex]) {
                    break;
                } else {
                    tagIndex++;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        // (count + 527) * 31 is (17 * 31 + count) * 31; an empty set hashes to (16337 + 17) * 31 +
        // 17 = 506991.
        int countHash = (count + 527) * 31;
        int[] tags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int tagIndex = 0; tagIndex < count; tagIndex++) {
            tagsHash = (tagsHash * 31) + tags[tagIndex];
        }
        int countAndTagsHash = (countHash + tagsHash) * 31;
        Object[] objects = this.objects;
        int valueCount = this.count;
        for (int valueIndex = 0; valueIndex < valueCount; valueIndex++) {
            valuesHash = (valuesHash * 31) + objects[valueIndex].hashCode();
        }
        return countAndTagsHash + valuesHash;
    }

    public final int getSerializedSize() {
        int fieldSize;
        int totalSize = this.memoizedSize;
        if (totalSize == -1) {
            totalSize = 0;
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                // Unsigned shift keeps the field number non-negative, and the low three bits give
                // the wire type.
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    long value = ((Long) this.objects[index]).longValue();
                    // fieldNumber << 3 clears the wire-type bits, which never change a varint's
                    // byte length, so its size equals the real tag's size.
                    fieldSize = CodedSizeUtil.computeUInt32SizeNoTag(fieldNumber << 3) + CodedSizeUtil.computeUInt64SizeNoTag(value);
                } else if (wireType == 1) {
                    long longValue = ((Long) this.objects[index]).longValue();
                    fieldSize = CodedSizeUtil.computeUInt32SizeNoTag(fieldNumber << 3) + 8;
                } else if (wireType == 2) {
                    ByteSequence bytes = (ByteSequence) this.objects[index];
                    int tagSize = CodedSizeUtil.computeUInt32SizeNoTag(fieldNumber << 3);
                    int size = bytes.size();
                    // Tag, then a length varint, then the payload; a 300-byte field 1 takes 1 + 2
                    // + 300 = 303 bytes.
                    fieldSize = CodedSizeUtil.computeUInt32SizeNoTag(size) + size + tagSize;
                } else if (wireType == 3) {
                    // start and end group tags around the nested set
                    int groupTagSize = CodedSizeUtil.computeTagSize(fieldNumber);
                    fieldSize = groupTagSize + groupTagSize + ((UnknownFieldSet) this.objects[index]).getSerializedSize();
                } else if (wireType == 5) {
                    int intValue = ((Integer) this.objects[index]).intValue();
                    fieldSize = CodedSizeUtil.computeUInt32SizeNoTag(fieldNumber << 3) + 4;
                } else {
                    // Any other wire type, such as 4, 6 or 7, ends the sizing with an
                    // IllegalStateException that wraps InvalidWireTypeException.
                    int marker = ProtoErrors.INIT_MARKER;
                    InvalidProtocolBufferException.InvalidWireTypeException wireTypeException = new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
                    throw new IllegalStateException(wireTypeException);
                }
                totalSize += fieldSize;
            }
            this.memoizedSize = totalSize;
        }
        return totalSize;
    }

    public final void writeTo(CodedWriter codedWriter) {
        if (this.count != 0) {
            for (int index = 0; index < this.count; index++) {
                int tag = this.tags[index];
                Object value = this.objects[index];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    codedWriter.writeUInt64(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 1) {
                    codedWriter.writeFixed64(fieldNumber, ((Long) value).longValue());
                } else if (wireType == 2) {
                    codedWriter.writeBytes(fieldNumber, (ByteSequence) value);
                } else if (wireType == 3) {
                    // A group is framed by a start tag of wire type 3 and an end tag of wire type
                    // 4, with the nested set's fields between them.
                    codedWriter.output.writeTag(fieldNumber, 3);
                    ((UnknownFieldSet) value).writeTo(codedWriter);
                    codedWriter.output.writeTag(fieldNumber, 4);
                } else if (wireType == 5) {
                    codedWriter.writeFixed32(fieldNumber, ((Integer) value).intValue());
                } else {
                    int marker = ProtoErrors.INIT_MARKER;
                    InvalidProtocolBufferException.InvalidWireTypeException wireTypeException = new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
                    throw new RuntimeException(wireTypeException);
                }
            }
        }
    }

    /**
     * The arrays are stored as passed in and must hold at least count entries; memoizedSize starts
     * out unknown.
     */
    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    /**
     * Appends after growing the arrays when needed; the ninth field into the default 8-slot arrays
     * grows them to 12. A set that is not mutable throws UnsupportedOperationException.
     */
    public final void addField(int tag, Object value) {
        if (this.mutable) {
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int index = this.count;
            currentTags[index] = tag;
            this.objects[index] = value;
            this.count = index + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }
}
