/*
 * Merges lib.bible's mapper into the data-binding lookup, so layout ids resolve to its bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the build tools generate it: it adds the app's
 * own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new lib.bible.DataBinderMapperImpl());
  }
}
