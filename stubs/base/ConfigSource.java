// Stand-in for a type of an unidentified library: the interface of SharedConfigProvider.
// Only the members the library-copy files in src/main/java call.
package base;

public interface ConfigSource {
}
