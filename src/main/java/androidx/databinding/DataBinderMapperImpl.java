package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name at run time. It merges the app's mapper, which
 * in turn names the mapper of the base adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.ralvivo.app.DataBinderMapperImpl());
  }
}
