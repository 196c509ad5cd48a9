/*
 * Builds a qt1 from a RequestData through the one method that implementers supply.
 */
package app.proto.schema;

import app.generated.qt1;

public interface RequestFactory {
    qt1 create(RequestData data);
}
