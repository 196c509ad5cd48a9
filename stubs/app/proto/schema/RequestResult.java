// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: what a RequestFactory makes from RequestData.
// Only the members the library-copy files in src/main/java call.
package app.proto.schema;

public final class RequestResult {
}
