package app.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, as Glide's annotation processor generates it for the app's Glide
 * module (GlideRequestManager stores its options in this type). The app adds no options of its own.
 */
public final class GlideOptions extends RequestOptions {
}
