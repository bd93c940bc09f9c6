/*
 * An empty holder that adds no members to DetailBaseHolder.
 */
package unnamed

class DetailHeaderHolder : DetailBaseHolder() {

}
