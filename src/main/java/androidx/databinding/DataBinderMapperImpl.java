package androidx.databinding;

/**
 * The mapper DataBindingUtil asks for every layout: the app's own, which brings the ones it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // com.talsavel.aky.DataBinderMapperImpl is added here once all the bindings it names compile
    // (issue 3); until then no layout binds.
  }
}
