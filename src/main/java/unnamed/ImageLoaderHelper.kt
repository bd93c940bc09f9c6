// The image loader under the name the content rail holder uses.
package unnamed

typealias ImageLoaderHelper = ImageLoader
