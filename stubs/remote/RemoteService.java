// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes: a remote ad service.
// Only the members the library-copy files in src/main/java call.
package remote;

public interface RemoteService {
}
