package androidx.databinding;

/** The app's root mapper, which the Android Gradle plugin would generate: the app's own mappers merged. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.zenvitix.live.binding.ExtraDataBinderMapper());
        addMapper(new com.zenvitix.live.DataBinderMapperImpl());
    }
}
