package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates (normally emitted by the data binding compiler).
 * It adds the app's mapper, com.calrotix.app.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calrotix.app.DataBinderMapperImpl());
  }
}
