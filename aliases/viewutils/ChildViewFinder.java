package viewutils;

/** The same renamed name of androidx.viewbinding.ViewBindings under another package: see viewfinder.ChildViewFinder. */
public final class ChildViewFinder extends viewfinder.ChildViewFinder {
    private ChildViewFinder() {
    }
}
