package androidx.databinding;

/**
 * The mapper DataBindingUtil asks for every layout: the app's own, which brings the ones it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talsavel.aky.DataBinderMapperImpl());
  }
}
