package unnamed;

/**
 * Index entry naming the OkHttp library Glide module.
 */
@GlideModuleIndex(
        modules = "com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule"
)
public class GlideOkHttpConfig {

}
