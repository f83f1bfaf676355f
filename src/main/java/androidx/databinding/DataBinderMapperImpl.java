package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates (normally emitted by the data binding compiler).
 * It adds the app's mapper, com.calrotix.app.DataBinderMapperImpl, by its package name: the merged
 * mapper loads it on the first lookup that no other mapper answers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.calrotix.app");
  }
}
