package app.proto.schema;

/**
 * Turns a RequestData into the qt1 returned by create.
 */
public interface RequestFactory {
    RequestResult create(RequestData data);
}
