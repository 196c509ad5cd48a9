/*
 * Protobuf-lite style message holding an int value. One shared default instance is registered with
 * LiteMessage when the class loads and is used for creating builders and for parsing.
 */
package app.generated;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage extends LiteMessage implements MessageLiteOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int value;
    private int flags;

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) ProtoMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    public static ProtoMessage parseFrom(ByteInput data, ExtensionLookup extensionRegistry) {
        return (ProtoMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Writes straight into the given instance, so it changes that object instead of returning a
     * new one.
     */
    public static void setValue(ProtoMessage instance, int value) {
        instance.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int step, LiteMessage used) {
        // Shifting by one maps step 1 to byte 1, step 2 to null, step 3 to schema info built on
        // the default instance, step 4 to a new empty message, step 5 to a new builder and step 6
        // to the default; any other step returns null.
        switch (step - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arg11 = new Object[2];
                arg11[0] = "";
                arg11[1] = "";
                return new MessageSchemaInfo(ProtoMessage.DEFAULT_INSTANCE, "", arg11);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(0);
            case 5:
                return ProtoMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
