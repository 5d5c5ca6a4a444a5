package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil creates: it looks layouts up in the data binding library's
 * own mapper and in the app's mapper. (The Android build normally generates this class into the
 * app.)
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.welmero.financialplanning.DataBinderMapperImpl());
  }
}
