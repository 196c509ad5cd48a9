// Stand-in for an internal of the Google Mobile Ads SDK that no served version exposes (qt1 is its own obfuscated name): what RequestFactory.create makes from RequestData.
// Only the members the library-copy files in src/main/java call (none beyond the type).
package app.generated;

public class qt1 {
}
