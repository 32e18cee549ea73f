package androidx.databinding;

/** The app's mapper: the app module's mapper, which brings in the mappers of the modules it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belnoro.DataBinderMapperImpl());
  }
}
