/*
 * Declares one method that reports how many elements an object holds.
 */
package app.generated;

public interface Sized {

    int size();
}
