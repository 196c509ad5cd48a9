// Stand-in for protobuf-lite's RawMessageInfo (package-private in the library), the BUILD_MESSAGE_INFO answer of a generated dynamicMethod: it keeps the three arguments, and LiteMessage turns them into the real one with GeneratedMessageLite.newMessageInfo.
// Only the members the library-copy files in src/main/java call.
package app.generated;

import com.google.protobuf.MessageLite;

public final class MessageSchemaInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
