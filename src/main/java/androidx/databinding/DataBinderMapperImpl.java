package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name (AGP generates it in the
 * application module). The app mapper's collectDependencies() brings in the base library, main,
 * student and teacher mappers, so every layout of the app resolves.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.almevel.delay.DataBinderMapperImpl());
  }
}
