/*
 * Connects protobuf-lite's generated-message hooks to an int-keyed form. Subclasses implement
 * dynamicMethod(int, LiteMessage), and the final override turns each library call into that call.
 * A MessageSchemaInfo answer is turned into the library's message info. parseMessage unwraps the
 * ByteInput and ExtensionLookup holders before it hands off to the library parser.
 */
package app.generated;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.UncheckedIOException;

/** The read-back code's name of com.google.protobuf.GeneratedMessageLite: a thin alias. R8 turned dynamicMethod's MethodToInvoke into an int (ordinal + 1), so the real dynamicMethod forwards to that form, and parseMessage is parseFrom(T, ByteString, ExtensionRegistryLite) with its exception unchecked. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class LiteMessage extends GeneratedMessageLite {
    protected LiteMessage() {
    }

    /** step is MethodToInvoke.ordinal() + 1; used is the first argument when it is a message. */
    public abstract Object dynamicMethod(int step, LiteMessage used);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Only the first argument reaches subclasses, and only when it is a message; any other
        // first argument arrives as null, and arg1 is always dropped.
        Object result = dynamicMethod(method.ordinal() + 1, arg0 instanceof LiteMessage ? (LiteMessage) arg0 : null);
        // A MessageSchemaInfo answer is expanded through newMessageInfo from its three fields;
        // every other result passes back unchanged.
        if (result instanceof MessageSchemaInfo) {
            MessageSchemaInfo info = (MessageSchemaInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteInput data, ExtensionLookup extensionRegistry) {
        try {
            return (LiteMessage) GeneratedMessageLite.parseFrom((GeneratedMessageLite) defaultInstance, data.bytes, extensionRegistry.registry);
        } catch (InvalidProtocolBufferException e) {
            // The checked parse failure is rethrown unchecked, so callers need no throws clause,
            // and the parse exception stays reachable as the cause.
            throw new UncheckedIOException(e);
        }
    }
}
