// Stand-in for an unidentified Play services / Firebase result type that a KeyProvider task yields.
// Only the members the library-copy files in src/main/java call.
package app.parcel;

public final class ProviderResult {
}
