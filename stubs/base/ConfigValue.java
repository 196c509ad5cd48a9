// Stand-in for a type of an unidentified library: the value a ConfigSource holds.
// Only the members the library-copy files in src/main/java call.
package base;

public interface ConfigValue {
}
