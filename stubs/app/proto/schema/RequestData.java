// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: the request data a RequestFactory turns into a result.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class RequestData {
}
