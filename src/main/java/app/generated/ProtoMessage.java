package app.generated;

import app.proto.schema.EmptyExtensionRegistry;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, EmptyExtensionRegistry> implements MessageLiteOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int value;
    private int flags;

    public static EmptyExtensionRegistry newBuilder() {
        return (EmptyExtensionRegistry) ProtoMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    public static ProtoMessage parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setValue(ProtoMessage instance, int value) {
        instance.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke step, Object used, Object unused) {
        switch (step.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arg11 = new Object[2];
                arg11[0] = "";
                arg11[1] = "";
                return GeneratedMessageLite.newMessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", arg11);
            case 3:
                return new ProtoMessage();
            case 4:
                return new EmptyExtensionRegistry(0);
            case 5:
                return ProtoMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
