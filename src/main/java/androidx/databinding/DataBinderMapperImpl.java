// Generated mapper that DataBindingUtil creates (new DataBinderMapperImpl()); hands on to the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new unnamed.ViewDataBinderMapper());
  }
}
