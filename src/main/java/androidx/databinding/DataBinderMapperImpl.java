/*
 * Registers the app module's mapper once in its constructor, so merged lookups fall through to it.
 */
package androidx.databinding;

/**
 * Stands in for the mapper the data-binding compiler generates into every app: DataBindingUtil
 * creates it and it merges the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.gofast.vpn.DataBinderMapperImpl());
  }
}
