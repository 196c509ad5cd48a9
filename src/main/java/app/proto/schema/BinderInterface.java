/*
 * A binder interface that adds no members to IInterface.
 */
package app.proto.schema;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
