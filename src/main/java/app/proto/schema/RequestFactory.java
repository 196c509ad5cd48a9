package app.proto.schema;

/**
 * Turns a RequestData into the RequestResult returned by create.
 */
public interface RequestFactory {
    RequestResult create(RequestData data);
}
